/*
 * Reshapes how players take damage by hooking the hurt event at the highest priority and turning
 * hits into limb-level effects on the player's health capability. Hits whose source has a non-null
 * m_7639_() can first knock a barely conscious server player into a ragdoll by pushing the torso
 * away from that entity. They then pick an effect keyed on that entity type's string form: rocks
 * and other falling blocks, wolves, and bears. Hits with a null m_7639_() are matched by the
 * source's string form, and suffocation, hot floor and fire become oxygen loss or burns with the
 * event amount zeroed. Static helpers roll weighted random limbs and apply the burn and bite
 * bundles.
 */
package xyz.dorreren.neuralgiacore.events;

import java.util.Random;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.compat.prototype_physics.PhysicsUtil;
import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_physics.JbulletWorld;
import net.adinvas.prototype_physics.PlayerPhysics;
import net.adinvas.prototype_physics.RagdollPart;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.dorreren.neuralgiacore.mixin.PrototypePhysics.MixinPhysicsAccessor;

@Mod.EventBusSubscriber
public class DamageTypeEvent {

    /**
     * HIGHEST priority runs this handler before listeners at lower priorities, so those later
     * listeners see the amounts zeroed below. Entities that are not a Player are ignored entirely.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
    if (event.getEntity() instanceof Player player) {

        // The branch is chosen by whether m_7639_() is null; when it is non-null, the wall, floor
        // and fire string matches below are never tried.
        if (event.getSource().m_7639_() != null) {

            if (player instanceof ServerPlayer) {
                // The ragdoll push applies only to server players whose m_9236_().f_46443_ is
                // false and for whom PhysicsUtil reports physics active; the entity-type effects
                // further down still run for every player.
                if (!player.m_9236_().f_46443_ && PhysicsUtil.isPhysicsActivated(player)) {

                    player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA, null).ifPresent(cap -> {
                        // Only a consciousness below 20 triggers the push, so a hit on an awake
                        // player changes nothing here.
                        if (cap.getContiousness() < 20) {

                            // Push direction from the attacker towards the player
                            double dx = player.m_20185_() - event.getSource().m_7639_().m_20185_();
                            double dy = player.m_20186_() - event.getSource().m_7639_().m_20186_();
                            double dz = player.m_20189_() - event.getSource().m_7639_().m_20189_();
                            // The offset is not normalized, so the push grows with distance: an
                            // offset of (2, 0, -1) times the strength of 15 gives a target
                            // velocity of (30, 0, -15).
                            double strength = 15d;
                            // The cast to ServerLevel relies on the ServerPlayer check above; the
                            // physics world and the player's PlayerPhysics are looked up again on
                            // each hit.
                            JbulletWorld world = JbulletWorld.get((ServerLevel) player.m_9236_());
                            PlayerPhysics physics = (PlayerPhysics) world.getPlayerPhys((ServerPlayer) player);
                            // Each component is narrowed to float and then widened back to double
                            // by the Vec3 constructor.
                            Vec3 targetVelocity = new Vec3(
                                    (float) (dx * strength),
                                    (float) (dy * strength),
                                    (float) (dz * strength)

                            );
                            // Casting to the mixin accessor gives access to the ragdoll part list
                            // used both for activation and for the emptiness check.
                            MixinPhysicsAccessor accessor = (MixinPhysicsAccessor) physics;
                            //activate all ragdoll parts
                            accessor.getRagdollParts().forEach(part -> {
                                part.activate();
                            });

                            // Apply velocity to the torso

                            if (!accessor.getRagdollParts().isEmpty()) {
                                // Velocity goes only to the torso, and only when the part list is
                                // non-empty; with no parts the activation loop did nothing and no
                                // push happens either.
                                physics.applyVel(RagdollPart.TORSO, targetVelocity);
                            }
                            // f_19864_ is set whenever the consciousness test passed, even if no
                            // velocity was applied.
                            player.f_19864_ = true;
                        }
                    });
                }

            }

            // The per-type effects compare the exact string form of m_6095_() on the m_7639_()
            // entity, so a type whose text differs in any character gets no extra effect.
            String entity = event.getSource().m_7639_().m_6095_().toString();

            if (entity.equals("entity.tfc.falling_block")) {

                // The falling block is identified by the "Name" string under "BlockState" in the
                // entity's serialized NBT; any name containing "tfc:rock" counts as rock.
                String type = event.getSource().m_7639_().serializeNBT().m_128469_("BlockState").m_128461_("Name");

                if (type.contains("tfc:rock")) {

                    // A rock applies five blunt hits of 10 to independently rolled limbs, so one
                    // limb can be hit more than once. It then drops consciousness by 60 and
                    // dislocates two rolled limbs at 80, which may also be the same limb. The
                    // event amount is not touched here.
                    player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
                        healthData.handleBluntDamage(10.0F, player, pickRandomByWeight());
                        healthData.handleBluntDamage(10.0F, player, pickRandomByWeight());
                        healthData.handleBluntDamage(10.0F, player, pickRandomByWeight());
                        healthData.handleBluntDamage(10.0F, player, pickRandomByWeight());
                        healthData.handleBluntDamage(10.0F, player, pickRandomByWeight());
                        healthData.setContiousness((healthData.getContiousness() - 60));
                        healthData.setLimbDislocation(pickRandomByWeight(), 80f);
                        healthData.setLimbDislocation(pickRandomByWeight(), 80f);

                    });
                }
                else {
                    player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
                        // Any other falling block costs only 1 blunt damage to the head.
                        healthData.handleBluntDamage(1.0F, player, Limb.HEAD);
                    });
                }
            } else if (entity.equals("entity.tfc.wolf")||entity.equals("entity.tfc.direwolf")) {
                // Wolves use the three-argument Bite, which never breaks bones or amputates.
                Limb targetLimb=pickRandomByWeight();
                Bite(player,targetLimb,1.0F);
            }
            else if (entity.equals("entity.tfc.black_bear")||entity.equals("entity.tfc.grizzly_bear")) {
                Limb targetLimb=pickRandomByWeight();
                // Bears bite at double strength and may fracture or dismember; see Bite for the
                // resulting numbers.
                Bite(player,targetLimb,2.0F,true,true);
            }

        }
        else if (event.getSource().toString().equals("DamageSource (inWall)")) {

            // Each wall-suffocation hit takes 10 oxygen instead of health, because the amount is
            // then set to 0.
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
                healthData.setOxygen((healthData.getOxygen() - 10F));
            });

            event.setAmount(0);
        }
        else if (event.getSource().toString().equals("DamageSource (hotFloor)")) {
                // Hot-floor burns land on legs or feet only, at the raw event amount.
                Limb target = pickRandomBottomByWeight();
                Burn(player,target,event.getAmount());
                event.setAmount(0);
        }
        // Handle being on fire or in fire
        else if (event.getSource().toString().equals("DamageSource (onFire)")) {

            Limb target = pickRandomByWeight();
            // Being on fire doubles the amount and can hit any weighted limb; Burn doubles it
            // again, so an amount of 1 gives 4 skin damage and 20 pain.
            Burn(player,target,event.getAmount()*2);
            event.setAmount(0);

        }
        else if (event.getSource().toString().equals("DamageSource (inFire)")) {

            Limb target = pickRandomBottomByWeight();
            // Standing in fire quadruples the amount and targets legs or feet; an amount of 1
            // becomes 8 skin damage and 40 pain after Burn.
            Burn(player,target,event.getAmount()*4);

            event.setAmount(0);

        }
    }
    }
    /**
     * Burn damage goes to skin while the limb's skin health is above 1 and to muscle once it is at
     * or below 1, in both cases at twice the passed value; pain is ten times the passed value
     * either way.
     */
    public static void Burn(Player player, Limb target, Float damage){
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
            if (healthData.getLimbSkinHealth(target) <= 1) {
                healthData.applyMuscleDamage(target, damage * 2, player);
            }
            else {
                healthData.applySkinDamage(target, damage * 2);
            }
            healthData.applyPain(target, damage * 10);
        });
    }
    /**
     * Weights come from repeats in the table: of 23 slots, HEAD has 1, TORSO 2 and each arm and
     * leg 5, so a given arm is picked with probability 5/23. A new Random is created on each call.
     */
    public static RagdollPart pickRandomRagdollPartByWeight(){
        RagdollPart[] limb_list = new RagdollPart[]{
                RagdollPart.HEAD,
                RagdollPart.TORSO,
                RagdollPart.TORSO,
                RagdollPart.RIGHT_ARM,
                RagdollPart.RIGHT_ARM,
                RagdollPart.RIGHT_ARM,
                RagdollPart.LEFT_ARM,
                RagdollPart.LEFT_ARM,
                RagdollPart.LEFT_ARM,
                RagdollPart.RIGHT_LEG,
                RagdollPart.RIGHT_LEG,
                RagdollPart.RIGHT_LEG,
                RagdollPart.LEFT_LEG,
                RagdollPart.LEFT_LEG,
                RagdollPart.LEFT_LEG,
                RagdollPart.RIGHT_ARM,
                RagdollPart.RIGHT_ARM,
                RagdollPart.LEFT_ARM,
                RagdollPart.LEFT_ARM,
                RagdollPart.RIGHT_LEG,
                RagdollPart.RIGHT_LEG,
                RagdollPart.LEFT_LEG,
                RagdollPart.LEFT_LEG
        };
        Random rand = new Random();
        return limb_list[rand.nextInt(limb_list.length)];
    }
    /**
     * Same 23-slot scheme as the ragdoll table but with hands and feet split out: HEAD 1, CHEST 2,
     * each arm and leg 3, each hand and foot 2, so the head is hit with probability 1/23.
     */
    public static Limb pickRandomByWeight(){
        Limb[] limb_list = new Limb[]{
                Limb.HEAD,
                Limb.CHEST,
                Limb.CHEST,
                Limb.RIGHT_ARM,
                Limb.RIGHT_ARM,
                Limb.RIGHT_ARM,
                Limb.LEFT_ARM,
                Limb.LEFT_ARM,
                Limb.LEFT_ARM,
                Limb.RIGHT_LEG,
                Limb.RIGHT_LEG,
                Limb.RIGHT_LEG,
                Limb.LEFT_LEG,
                Limb.LEFT_LEG,
                Limb.LEFT_LEG,
                Limb.RIGHT_HAND,
                Limb.RIGHT_HAND,
                Limb.LEFT_HAND,
                Limb.LEFT_HAND,
                Limb.RIGHT_FOOT,
                Limb.RIGHT_FOOT,
                Limb.LEFT_FOOT,
                Limb.LEFT_FOOT
                };
        Random rand = new Random();
        return limb_list[rand.nextInt(limb_list.length)];
    }
    /**
     * Lower-body table of 8 slots, each leg 1 and each foot 3, so a foot is three times as likely
     * as the leg on the same side.
     */
    public static Limb pickRandomBottomByWeight(){
        Limb[] limb_list = new Limb[]{
                Limb.RIGHT_LEG,
                Limb.LEFT_LEG,
                Limb.RIGHT_FOOT,
                Limb.RIGHT_FOOT,
                Limb.RIGHT_FOOT,
                Limb.LEFT_FOOT,
                Limb.LEFT_FOOT,
                Limb.LEFT_FOOT
        };
        Random rand = new Random();
        return limb_list[rand.nextInt(limb_list.length)];
    }

    /**
     * Every wound amount scales linearly with damage: at 1.0 that is 5 bleed, 30 pain, 5 skin, 2
     * muscle and +10 adrenaline, and at the bears' 2.0 each doubles. The fracture roll (40%,
     * severity from 60 up to but not including 100) and the amputation roll (10%) are independent,
     * and each is tried only when its flag is true.
     */
    public static void Bite(Player player, Limb target, Float damage, Boolean canBreakBones, Boolean canAmputate){
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
            healthData.applyBleedDamage(target, 5F * damage, player);
            healthData.applyPain(target, 30F * damage);
            healthData.applySkinDamage(target, 5F * damage);
            healthData.applyMuscleDamage(target, 2F * damage, player);
            healthData.setAdrenaline((healthData.getAdrenaline() + (10F * damage)));
            if (canBreakBones && chance(0.4f)) {
                healthData.setLimbFracture(target, getRandomNumber(60.0f, 100f));
            }
            if (canAmputate && chance(0.10f)) {

                healthData.dismember(target);
            }
        });
    }
    /**
     * Bite without fractures or amputation.
     */
    public static void Bite(Player player, Limb target, Float damage){
    Bite(player,target, damage,false,false);
    }

    /**
     * Returns a value in [min, max) because Math.random() stays below 1; min equal to max always
     * gives min.
     */
    public static float getRandomNumber(float min, float max) {
        return (float) ((Math.random() * (max - min)) + min);
    }
    /**
     * True with probability num: 0 never passes, and 1 or more always does.
     */
    public static boolean chance(float num){
        return Math.random() < num;
    }

}
