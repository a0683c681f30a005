/*
 * Checks the server-side health jobs built on the pain mod's PlayerHealthData: medical fluid
 * effects, limb damage by damage source, ragdoll pushes, carrying unconscious players, breath
 * costs, saved extra values, sepsis, sickness and vomiting, thirst, respiratory arrest, body
 * temperature and leg pain. All tests share one static TestWorld, but each logs in its own player,
 * so per-player state does not leak between them. Events go straight onto the Forge bus through
 * post, which returns the event so a test can read what handlers changed. hurt uses this to return
 * the damage left after handlers ran.
 */
package xyz.dorreren.neuralgiacore;

import static org.junit.jupiter.api.Assertions.*;
import static xyz.dorreren.neuralgiacore.TestWorld.*;

import com.bulletphysics.dynamics.RigidBody;
import com.lumintorious.tfcambiental.capability.TemperatureCapability;

import java.util.List;
import java.util.function.Function;

import javax.vecmath.Vector3f;

import net.adinvas.prototype_pain.item.ModItems;
import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.adinvas.prototype_pain.network.LegUsePacket;
import net.adinvas.prototype_physics.JbulletWorld;
import net.adinvas.prototype_physics.RagdollPart;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.dries007.tfc.common.entities.TFCEntities;
import net.dries007.tfc.common.entities.misc.TFCFallingBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;

import xyz.dorreren.neuralgiacore.entities.OfflinePlayerEntity;
import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;
import xyz.dorreren.neuralgiacore.mixin.PrototypePhysics.MixinPhysicsAccessor;
import xyz.dorreren.neuralgiacore.registers.RegisterMedicalFluids;

class HealthJobsTest {
    static final TestWorld W = new TestWorld();

    /**
     * Returns the same event object after posting, so changes made by handlers, such as a new
     * amount, can be read.
     */
    static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static float hurt(ServerPlayer p, String id, Entity by, float amount) {
        return post(new LivingHurtEvent(p, new DamageSource(id, by), amount)).getAmount();
    }

    // from 6: legs and feet only
    static float sum(Function<Limb, Float> value, int from) {
        // from is compared with Limb ordinals, so 0 sums every limb.
        float s = 0;
        for (Limb l : Limb.values()) if (l.ordinal() >= from) s += value.apply(l);
        return s;
    }

    // pain of LEFT_LEG, RIGHT_LEG, LEFT_FOOT, RIGHT_FOOT after one leg-use packet, then cleared
    static float[] legPain(ServerPlayer p) {
        // Handles one LegUsePacket as if p sent it. It then reads and zeroes the pain of the four
        // limbs from ordinal 6, so each call measures only its own packet.
        new LegUsePacket().handle(() -> new NetworkEvent.Context(p));
        float[] pain = new float[4];
        for (int i = 0; i < 4; i++) {
            pain[i] = health(p).getLimbPain(Limb.values()[i + 6]);
            health(p).setLimbPain(Limb.values()[i + 6], 0);
        }
        return pain;
    }

    @Test
    void medicalFluidEffects() {
        ServerPlayer p = W.login("Medic");
        PlayerHealthData h = health(p);
        // 500 of blood injected into the left arm should bring blood volume to 5.5. Weak alcohol 2
        // on the head gives pain 0.4 and disinfection 200, and ethanol 1 then raises them to 0.6
        // and 700.
        RegisterMedicalFluids.BLOOD.get().getEffect().applyInjected(p, 500, Limb.LEFT_ARM);
        assertEquals(5.5f, h.getBloodVolume(), 1e-5);
        RegisterMedicalFluids.WEAK_ALCOHOL.get().getEffect().applyOnSkin(p, 2, Limb.HEAD);
        assertEquals(0.4f, h.getLimbPain(Limb.HEAD), 1e-5);
        assertEquals(200, h.getLimbDesinfected(Limb.HEAD));
        RegisterMedicalFluids.ETHANOL.get().getEffect().applyOnSkin(p, 1, Limb.HEAD);
        assertEquals(0.6f, h.getLimbPain(Limb.HEAD), 1e-5);
        assertEquals(700, h.getLimbDesinfected(Limb.HEAD));
    }

    @Test
    void damageTypesHurtLimbs() {
        ServerPlayer p = W.login("Hurt");
        PlayerHealthData h = health(p);
        Function<Limb, Float> muscleLoss = l -> 100 - h.getLimbMuscleHealth(l), skinLoss = l -> 100 - h.getLimbSkinHealth(l);
        TFCFallingBlockEntity block = TFCEntities.FALLING_BLOCK.get().m_20615_(W.level);
        block.setBlock(new ResourceLocation("tfc", "rock/raw/granite"));
        // A 5-point hit from a granite falling block is expected to take 50 muscle in total and
        // set consciousness to 40. Dislocation sums to 80 or 160, and the test accepts either. A
        // sand block only takes 1 from the head.
        hurt(p, "fallingBlock", block, 5);
        assertEquals(50, sum(muscleLoss, 0), 1e-3);
        assertEquals(40, h.getContiousness());
        float dislocated = sum(h::getLimbDislocated, 0);
        assertTrue(dislocated == 80 || dislocated == 160);
        h.resetToDefaults();
        block.setBlock(new ResourceLocation("minecraft", "sand"));
        hurt(p, "fallingBlock", block, 5);
        assertEquals(99, h.getLimbMuscleHealth(Limb.HEAD));

        h.resetToDefaults();
        // Wolves and direwolves make limbs bleed for 10 in total; the two bears bring adrenaline
        // to 60.
        hurt(p, "mob", TFCEntities.WOLF.get().m_20615_(W.level), 1);
        hurt(p, "mob", TFCEntities.DIREWOLF.get().m_20615_(W.level), 1);
        assertEquals(10, sum(h::getLimbBleeding, 0), 1e-4);
        hurt(p, "mob", TFCEntities.BLACK_BEAR.get().m_20615_(W.level), 1);
        hurt(p, "mob", TFCEntities.GRIZZLY_BEAR.get().m_20615_(W.level), 1);
        assertEquals(60, h.getAdrenaline());

        h.resetToDefaults();
        // Suffocation, hot floor, fire and burning all leave an amount of 0, so the harm lands
        // only in the health data. inWall brings oxygen down to 90.
        assertEquals(0, hurt(p, "inWall", null, 1));
        assertEquals(90, h.getOxygen());
        assertEquals(0, hurt(p, "hotFloor", null, 1));
        assertEquals(0, hurt(p, "inFire", null, 1));
        // hotFloor and inFire together take 10 skin from legs and feet only. onFire brings total
        // skin loss to 14, and pain over all limbs sums to 70.
        assertEquals(10, sum(skinLoss, 6));
        assertEquals(0, hurt(p, "onFire", null, 1));
        assertEquals(14, sum(skinLoss, 0));
        assertEquals(70, sum(h::getLimbPain, 0));
        // With skin at 1 on every limb, burning takes muscle instead, 4 in total.
        for (Limb l : Limb.values()) h.setLimbSkinHealth(l, 1);
        hurt(p, "onFire", null, 1);
        assertEquals(4, sum(muscleLoss, 0));
    }

    @Test
    void ragdollPushOnUnconsciousPlayer() {
        ServerPlayer p = W.login("Ragdoll"), attacker = W.login("Attacker");
        // The offset from attacker to p is (2, 0, -1). The torso velocity expected after the push
        // is that offset times 15, (30, 0, -15).
        p.m_6034_(2, 64, 0);
        attacker.m_6034_(0, 64, 1);
        List<RigidBody> parts = ((MixinPhysicsAccessor) JbulletWorld.get(W.level).getPlayerPhys(p)).getRagdollParts();
        parts.forEach(b -> b.setActivationState(2)); // ISLAND_SLEEPING
        hurt(p, "player", attacker, 1);
        // While p is conscious, a hit neither sets f_19864_ nor wakes the sleeping parts. At
        // consciousness 10 the same hit does both and wakes every part.
        assertFalse(p.f_19864_ || parts.get(0).isActive());
        health(p).setContiousness(10);
        hurt(p, "player", attacker, 1);
        assertTrue(p.f_19864_);
        parts.forEach(b -> assertTrue(b.isActive()));
        assertEquals(new Vector3f(30, 0, -15), parts.get(RagdollPart.TORSO.ordinal()).getLinearVelocity(new Vector3f()));
    }

    @Test
    void carryUnconsciousPlayersAndGhosts() {
        ServerPlayer carrier = W.login("Carrier"), body = W.login("Body");
        OfflinePlayerEntity ghost = new OfflinePlayerEntity(W.level);
        carrier.setShiftKeyDown(true);
        // Shift-interacting with a conscious player does nothing. At consciousness 5 the same
        // event makes body ride the carrier.
        PlayerInteractEvent.EntityInteractSpecific pick = new PlayerInteractEvent.EntityInteractSpecific(carrier, InteractionHand.MAIN_HAND, body);
        post(pick);
        assertNull(body.m_20202_());
        health(body).setContiousness(5);
        post(pick);
        assertSame(carrier, body.m_20202_());
        // Right-clicking the block at (3, 64, 5) drops the body one block above it, at (3, 65, 5).
        post(new PlayerInteractEvent.RightClickBlock(carrier, InteractionHand.MAIN_HAND, new BlockPos(3, 64, 5)));
        assertNull(body.m_20202_());
        assertEquals(List.of(3d, 65d, 5d), List.of(body.m_20185_(), body.m_20186_(), body.m_20189_()));
        // A ghost is picked up with no consciousness set on it and takes the sleeping pose while
        // carried.
        post(new PlayerInteractEvent.EntityInteractSpecific(carrier, InteractionHand.MAIN_HAND, ghost));
        assertSame(carrier, ghost.m_20202_());
        assertEquals(Pose.SLEEPING, ghost.getPose());
    }

    @Test
    void jumpingAndSprintingCostBreath() {
        ServerPlayer p = W.login("Runner");
        // A jump costs 3 oxygen. A START tick while sprinting costs 0.15 more, and one while also
        // swimming costs nothing. The END tick takes oxygen from 96.85 to 96.95.
        post(new LivingEvent.LivingJumpEvent(p));
        assertEquals(97, health(p).getOxygen());
        p.setSprinting(true);
        TickEvent.PlayerTickEvent tick = post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        assertEquals(96.85f, health(p).getOxygen(), 1e-4);
        p.setSwimming(true);
        post(tick);
        assertEquals(96.85f, health(p).getOxygen(), 1e-4);
        p.setSwimming(false);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        assertEquals(96.95f, health(p).getOxygen(), 1e-4);
    }

    @Test
    void extraValuesSavedLoadedAndReset() {
        PlayerHealthData h = health(W.login("Saved"));
        IPlayerHealthDataAccessor x = (IPlayerHealthDataAccessor) h;
        x.setSepsis(1);
        x.setSickness(2);
        x.setVomitTime(3);
        // The three extras must survive a round trip through serializeNBT and deserializeNBT, and
        // resetToDefaults must zero them in between.
        CompoundTag tag = h.serializeNBT(new CompoundTag());
        h.resetToDefaults();
        assertEquals(0, x.getSepsis() + x.getSickness() + x.getVomitTime());
        h.deserializeNBT(tag);
        assertEquals(List.of(1f, 2f, 3f), List.of(x.getSepsis(), x.getSickness(), x.getVomitTime()));
    }

    @Test
    void sepsisFollowsInfectionAndLowersOxygenCap() {
        ServerPlayer p = W.login("Septic");
        PlayerHealthData h = health(p);
        extras(p).setSepsis(50);
        // Infection 200 on the head raises sepsis by 0.0028 in one tick, and 100 lowers it by
        // 0.0035. The oxygen cap drops 0.72 per sepsis point: 100 − 0.72 × 50.0028 ≈ 64.0.
        h.setLimbInfection(Limb.HEAD, 200);
        h.tickUpdate(p);
        assertEquals(50.0028f, extras(p).getSepsis(), 1e-4);
        assertEquals(100 - 0.72f * 50.0028f, h.getOxygenCap(), 1e-3);
        h.setLimbInfection(Limb.HEAD, 100);
        h.tickUpdate(p);
        assertEquals(50.0028f - 0.0035f, extras(p).getSepsis(), 1e-4);
    }

    @Test
    void sicknessFillsTheVomitTimerAndThrowsUp() {
        ServerPlayer p = W.login("Sick");
        IPlayerHealthDataAccessor x = extras(p);
        TFCFoodData food = (TFCFoodData) p.m_36324_();
        // At sickness 40, one tick lowers the vomit timer by 0.1. At sickness 80, a timer of 49.9
        // ends in a vomit: thirst becomes 90, m_38702_ becomes 18, the timer resets to 0 and
        // sickness drops to 71.999.
        x.setSickness(40);
        x.setVomitTime(10);
        health(p).tickUpdate(p);
        assertEquals(9.9f, x.getVomitTime(), 1e-4);
        x.setSickness(80);
        x.setVomitTime(49.9f);
        health(p).tickUpdate(p);
        assertEquals(List.of(90f, 18, 0f), List.of(food.getThirst(), food.m_38702_(), x.getVomitTime()));
        assertEquals(71.999f, x.getSickness(), 1e-4);
    }

    @Test
    void thirstLowersOxygenCap() {
        ServerPlayer p = W.login("Dry");
        ((TFCFoodData) p.m_36324_()).setThirst(60);
        // Thirst 60 is expected to cap oxygen at 80.
        health(p).tickUpdate(p);
        assertEquals(80, health(p).getOxygenCap(), 1e-4);
    }

    @Test
    void respiratoryArrestFromNoThirstOrSepticShock() {
        ServerPlayer p = W.login("Arrest");
        PlayerHealthData h = health(p);
        TFCFoodData food = (TFCFoodData) p.m_36324_();
        // Thirst 0 causes respiratory arrest and thirst 1 ends it. Sepsis 99.5 causes it again
        // even with thirst above 0.
        food.setThirst(0);
        h.tickUpdate(p);
        assertTrue(h.isRespitoryArrest());
        food.setThirst(1);
        h.tickUpdate(p);
        assertFalse(h.isRespitoryArrest());
        extras(p).setSepsis(99.5f);
        h.tickUpdate(p);
        assertTrue(h.isRespitoryArrest());
    }

    @Test
    void bodyTemperatureFromAmbiental() {
        ServerPlayer p = W.login("Warm");
        // An ambient temperature of 9 is expected to give a body temperature of 31.
        p.getCapability(TemperatureCapability.CAPABILITY).resolve().orElseThrow().temperature = 9;
        health(p).tickUpdate(p);
        assertEquals(31, health(p).getTemperature(), 1e-4);
    }

    @Test
    void legUsePain() {
        ServerPlayer p = W.login("Limp");
        PlayerHealthData h = health(p);
        h.setLimbFracture(Limb.LEFT_LEG, 100);
        h.setLimbFracture(Limb.RIGHT_LEG, 100);
        h.setLimbFracture(Limb.LEFT_FOOT, 100);
        h.setLimbDislocation(Limb.RIGHT_FOOT, 0.8f);
        h.setLimbSplint(Limb.LEFT_FOOT, true);
        // c = 1 − e^-1 ≈ 0.632 scales the pain of the right foot, which is dislocated rather than
        // fractured.
        float c = 1 - (float) Math.exp(-1);
        p.setSprinting(true);
        // While sprinting, each fractured leg gets 0.6 and the splinted fractured left foot gets
        // half of that, 0.3.
        assertArrayEquals(new float[]{.6f, .6f, .3f, .6f * c}, legPain(p), 1e-5f);
        p.setSprinting(false);
        p.m_20124_(Pose.CROUCHING);
        p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.WALKING_CANE.get()));
        // Crouching with a cane in the off hand cuts the left leg to 0.2 and the left foot to 0.1
        // and spares the right side. Swimming with the refined cane in the main hand spares the
        // left side and leaves 0.04 on the right.
        assertArrayEquals(new float[]{.2f, 0, .1f, 0}, legPain(p), 1e-5f);
        p.m_20124_(Pose.SWIMMING);
        p.setItemInHand(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.REFINED_WALKING_CANE.get()));
        assertArrayEquals(new float[]{0, .04f, 0, .04f * c}, legPain(p), 1e-5f);
        p.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Riding a horse gives half the sprint values, 0.3 and 0.15; riding a wolf leaves no pain
        // at all.
        p.m_7998_(TFCEntities.HORSE.get().m_20615_(W.level), true);
        assertArrayEquals(new float[]{.3f, .3f, .15f, .3f * c}, legPain(p), 1e-5f);
        p.m_7998_(TFCEntities.WOLF.get().m_20615_(W.level), true);
        assertArrayEquals(new float[4], legPain(p), 0);
    }
}
