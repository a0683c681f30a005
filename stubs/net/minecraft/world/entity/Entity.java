// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements ICapabilityProvider {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public float f_19859_, f_19860_;
    public boolean f_19864_;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Pose pose = Pose.STANDING;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private int airSupply = 300, remainingFireTicks;
    private boolean shiftKeyDown, sprinting, swimming;
    private RemovalReason removalReason;
    private List<ICapabilityProvider> capabilities;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() { }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public SynchedEntityData m_20088_() { return f_19804_; }

    public UUID m_20148_() { return uuid; }

    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public Component m_7755_() { return Component.m_237115_(type.toString()); }

    public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }

    public void m_8119_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        if (remainingFireTicks > 0 && !level.f_46443_) {
            if (remainingFireTicks % 20 == 0) hurt(new DamageSource("onFire", null), 1);
            remainingFireTicks--;
        }
    }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_142098_(double x, double y, double z) { m_6021_(x, y, z); }

    public float m_146908_() { return yRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public float m_146909_() { return xRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public void m_5618_(float yBodyRot) { }

    public Pose getPose() { return pose; }

    public void m_20124_(Pose pose) { this.pose = pose; }

    public boolean m_6047_() { return pose == Pose.CROUCHING; }

    public boolean m_20143_() { return pose == Pose.SWIMMING; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_20142_() { return sprinting; }

    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    public boolean m_6069_() { return swimming; }

    public void setSwimming(boolean swimming) { this.swimming = swimming; }

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle) return false;
        for (Entity e = vehicle; e != null; e = e.vehicle) if (e == this) return false;
        // Minecraft also refuses a non-forced ride during boarding cooldown or when the vehicle
        // declines passengers; this stub checks only the shift key and an empty passenger list.
        if (!force && (shiftKeyDown || !vehicle.passengers.isEmpty())) return false;
        m_8127_();
        m_20124_(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    public void m_8127_() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }

    public Entity m_20202_() { return vehicle; }

    public boolean m_20159_() { return vehicle != null; }

    public List<Entity> getPassengers() { return List.copyOf(passengers); }

    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    public double m_6049_() { return 0; }

    public int m_20146_() { return airSupply; }

    public void m_20301_(int air) { airSupply = air; }

    public int m_20094_() { return remainingFireTicks; }

    public void m_7311_(int ticks) { remainingFireTicks = ticks; }

    /**
     * Only records the sound on the level; Minecraft plays it at the entity's position and skips
     * it for a silent entity.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.playSound(this, sound, volume, pitch); }

    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
        m_8127_();
        getPassengers().forEach(Entity::m_8127_);
    }

    public boolean isRemoved() { return removalReason != null; }

    protected void m_7378_(CompoundTag tag) { }

    protected void m_7380_(CompoundTag tag) { }

    /**
     * Minecraft saves position and rotation as Pos and Rotation lists and Fire and Air as shorts,
     * so these keys don't match real entity data.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.putInt("Fire", remainingFireTicks);
        tag.putInt("Air", airSupply);
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_6034_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
        yRot = tag.m_128457_("YRot");
        xRot = tag.m_128457_("XRot");
        remainingFireTicks = tag.getInt("Fire");
        airSupply = tag.getInt("Air");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        m_7378_(tag);
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        // The id is written for any registered type here, players included; Minecraft omits it for
        // types that can't be saved, such as players.
        if (id != null) tag.m_128359_("id", id.toString());
        return saveWithoutId(tag);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Capabilities are gathered on first query here, while Forge gathers them when the entity
        // is built.
        if (capabilities == null) {
            capabilities = List.of();
            AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
            MinecraftForge.EVENT_BUS.post(event);
            capabilities = List.copyOf(event.getCapabilities().values());
        }
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
