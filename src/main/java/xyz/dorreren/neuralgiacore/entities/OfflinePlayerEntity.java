/*
 * Holds a player's name, UUID, model customisation byte and a serialized copy of their health
 * capability data in synched entity data on a plain living entity. createFromPlayer copies a
 * player's position, rotations, health values and health capability into a new instance. toPlayer
 * writes those values back onto a ServerPlayer. The entity is kept in the sleeping pose, has no
 * equipment, and saves and loads its fields through the entity NBT methods.
 */
package xyz.dorreren.neuralgiacore.entities;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Optional;
import java.util.UUID;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import xyz.dorreren.neuralgiacore.NeuralgiaCoreMod;

public class OfflinePlayerEntity extends LivingEntity {

    // Player model data
    private static final EntityDataAccessor<Optional<UUID>> DATA_PLAYER_UUID = SynchedEntityData.m_135353_(OfflinePlayerEntity.class, EntityDataSerializers.f_135041_);
    /**
     * Each accessor must get an initial value in m_8097_ before it is read or set.
     */
    private static final EntityDataAccessor<String> DATA_PLAYER_NAME = SynchedEntityData.m_135353_(OfflinePlayerEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Byte> DATA_PLAYER_MODE_CUSTOMISATION = SynchedEntityData.m_135353_(OfflinePlayerEntity.class, EntityDataSerializers.f_135027_);

    /**
     * Health data is stored as a CompoundTag so it travels with the other synched fields, and
     * getPlayerHealthData rebuilds a PlayerHealthData object from it on each call.
     */
    private static final EntityDataAccessor<CompoundTag> DATA_PLAYER_HEALTH = SynchedEntityData.m_135353_(OfflinePlayerEntity.class, EntityDataSerializers.f_135042_);

    /**
     * Pose.SLEEPING is set at construction, and the ride and position overrides below set it again
     * after their super calls.
     */
    public OfflinePlayerEntity(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
        this.m_20124_(Pose.SLEEPING);
    }

    /**
     * This constructor is the one the client factory registered with GHOST uses.
     */
    public OfflinePlayerEntity(Level level) {
        this(NeuralgiaCoreMod.GHOST.get(), level);
    }

    /**
     * Builds the entity through the GHOST type in the player's level and returns it; this method
     * does not place it in the world itself.
     */
    public static OfflinePlayerEntity createFromPlayer(Player player) {
        OfflinePlayerEntity offlinePlayer = NeuralgiaCoreMod.GHOST.get().m_20615_(player.m_9236_());

        // Setup player variables
        offlinePlayer.setPlayerName(player.m_7755_().getString());
        offlinePlayer.setPlayerUUID(player.m_20148_());

        // Copy player data to entity
        offlinePlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        offlinePlayer.m_5618_(player.m_146908_());
        offlinePlayer.f_19859_ = player.f_19859_;
        offlinePlayer.m_146926_(player.m_146909_());
        offlinePlayer.f_19860_ = player.f_19860_;
        offlinePlayer.f_20885_ = player.f_20885_;
        offlinePlayer.f_20886_ = player.f_20886_;

        // Copy health
        offlinePlayer.m_21153_(player.m_21223_());
        offlinePlayer.m_7311_(player.m_20094_());
        // If the player has no health capability, the entity keeps the empty tag set in m_8097_.
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
            offlinePlayer.setPlayerHealthData(healthData);
        });

        // Copy player model data
        try {
            // Reads a static field on Player by reflection (get(null)), casts it to a byte
            // accessor and uses it to fetch the byte from the player's synched data. Any lookup or
            // cast failure lands in the catch below.
            Field dataPlayerModeCustomization = ObfuscationReflectionHelper.findField(Player.class, "f_36089_");

            offlinePlayer.setModelCustomisation(
                    player.m_20088_().m_135370_((EntityDataAccessor<Byte>) dataPlayerModeCustomization.get(null))
            );
        } catch (Exception e) {
            // model customisation keeps its default
        }

        return offlinePlayer;
    }

    /**
     * Copies values back in the reverse direction of createFromPlayer, using health, the m_20094_
     * value and the rotation fields, plus m_20146_, every active effect, and position through
     * m_6021_.
     */
    public void toPlayer(ServerPlayer player) {
        player.m_21153_(this.m_21223_());
        player.m_20301_(this.m_20146_());
        player.m_7311_(this.m_20094_());
        // Effects are added on top of the player's current ones, and none are removed first.
        this.m_21220_().forEach(player::m_7292_);

        player.m_6021_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        player.f_19859_ = this.f_19859_;
        player.f_19860_ = this.f_19860_;
        player.f_20886_ = this.f_20886_;
        player.f_20885_ = this.f_20885_;

        // The stored tag is applied to the player's own health capability through deserializeNBT;
        // nothing happens if the player lacks that capability.
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent((healthData) -> {
            healthData.deserializeNBT(this.f_19804_.m_135370_(DATA_PLAYER_HEALTH));
        });
    }

    /**
     * super runs first so LivingEntity's own entries are defined, then the four accessors here get
     * their defaults.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_PLAYER_UUID, Optional.empty());
        this.f_19804_.m_135372_(DATA_PLAYER_NAME, "");
        this.f_19804_.m_135372_(DATA_PLAYER_MODE_CUSTOMISATION, (byte) 0);

        this.f_19804_.m_135372_(DATA_PLAYER_HEALTH, new CompoundTag());
    }

    /**
     * The equipment list is always empty, every slot reads as the empty stack, and the setter
     * ignores what it is given.
     */
    @Override
    public Iterable<ItemStack> m_6168_() {
        return Collections.emptyList();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { }

    @Override
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    /**
     * Returns a 0.6 by 0.6 size for every pose, overriding the larger size given when GHOST was
     * built.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) { return EntityDimensions.m_20395_(0.6f, 0.6f); }

    /**
     * ofNullable turns a null UUID into an empty value instead of throwing.
     */
    public void setPlayerUUID(UUID uuid) {
        this.f_19804_.m_135381_(DATA_PLAYER_UUID, Optional.ofNullable(uuid));
    }

    public Optional<UUID> getPlayerUUID() {
        return this.f_19804_.m_135370_(DATA_PLAYER_UUID);
    }

    public void setPlayerName(String name) {
        this.f_19804_.m_135381_(DATA_PLAYER_NAME, name);
    }

    public String getPlayerName() {
        return this.f_19804_.m_135370_(DATA_PLAYER_NAME);
    }

    public byte getModelCustomisation() {
        return this.f_19804_.m_135370_(DATA_PLAYER_MODE_CUSTOMISATION);
    }

    // Raise the riding offset by one block
    @Override
    public double m_6049_() {
        return super.m_6049_()+1;
    }

    public void setModelCustomisation(byte customisation) {
        this.f_19804_.m_135381_(DATA_PLAYER_MODE_CUSTOMISATION, customisation);
    }

    /**
     * The tag returned by serializeNBT is the one stored, not necessarily the fresh tag passed in.
     */
    public void setPlayerHealthData(PlayerHealthData ph) {
        CompoundTag nbt = new CompoundTag();
        nbt = ph.serializeNBT(nbt);
        this.f_19804_.m_135381_(DATA_PLAYER_HEALTH, nbt);
    }

    /**
     * A new object is built on every call, so changes made to it are lost unless it is passed back
     * to setPlayerHealthData.
     */
    public PlayerHealthData getPlayerHealthData() {
        PlayerHealthData ph = new PlayerHealthData();
        ph.deserializeNBT(this.f_19804_.m_135370_(DATA_PLAYER_HEALTH));
        return ph;
    }

    /**
     * PlayerUUID is written only when it is present. The health data is decoded into a
     * PlayerHealthData and encoded again before being written under PlayerHealth.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        this.getPlayerUUID().ifPresent(uuid -> compound.m_128362_("PlayerUUID", uuid));
        compound.m_128359_("PlayerName", this.getPlayerName());
        compound.m_128344_("ModelCustomisation", this.getModelCustomisation());
        CompoundTag nbt = new CompoundTag();
        nbt = this.getPlayerHealthData().serializeNBT(nbt);
        compound.m_128365_("PlayerHealth", nbt);
    }

    /**
     * PlayerUUID, PlayerName and PlayerHealth are each read only if present, while
     * ModelCustomisation is read without a presence check.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128403_("PlayerUUID")) {
            this.setPlayerUUID(compound.m_128342_("PlayerUUID"));
        }
        if (compound.m_128441_("PlayerName")) {
            this.setPlayerName(compound.m_128461_("PlayerName"));
        }
        this.setModelCustomisation(compound.m_128445_("ModelCustomisation"));
        if (compound.m_128441_("PlayerHealth")) {
            PlayerHealthData ph = new PlayerHealthData();
            ph.deserializeNBT(compound.m_128469_("PlayerHealth"));
            this.setPlayerHealthData(ph);
        }
    }

    /**
     * The pose is set back to sleeping after the ride call, and super's result is returned
     * unchanged.
     */
    @Override
    public boolean m_7998_(Entity riding, boolean force) {
        boolean result = super.m_7998_(riding, force);
        this.m_20124_(Pose.SLEEPING);
        return result;
    }

    /**
     * As with riding, the pose is set back to sleeping after the position change.
     */
    @Override
    public void m_142098_(double x, double y, double z) {
        super.m_142098_(x, y, z);
        this.m_20124_(Pose.SLEEPING);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

}
