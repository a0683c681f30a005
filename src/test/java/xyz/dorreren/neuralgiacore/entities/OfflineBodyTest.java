/*
 * Checks the body left behind when a player logs out: what it copies from the player, how it hands
 * state back on login, and how it saves, takes damage and renders. logout posts
 * PlayerLoggedOutEvent, then looks the body up by the player's UUID through OfflinePlayerEvents
 * and fails when none is found. Each test builds its own TestWorld, so one test's bodies are not
 * found by another.
 */
package xyz.dorreren.neuralgiacore.entities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.function.ToDoubleFunction;

import com.mojang.blaze3d.vertex.PoseStack;

import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.junit.jupiter.api.Test;

import xyz.dorreren.neuralgiacore.NeuralgiaCoreMod;
import xyz.dorreren.neuralgiacore.TestWorld;
import xyz.dorreren.neuralgiacore.events.OfflinePlayerEvents;

class OfflineBodyTest {
    private final TestWorld w = new TestWorld();

    private OfflinePlayerEntity logout(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        return OfflinePlayerEvents.findPersistentPlayer(w.level, player.m_20148_()).orElseThrow();
    }

    private static double total(ToDoubleFunction<Limb> value) { return Arrays.stream(Limb.values()).mapToDouble(value).sum(); }

    @SuppressWarnings("unchecked")
    @Test
    void logoutLeavesABodyAndLoginTakesItBack() throws Exception {
        ServerPlayer ana = w.login("Ana");
        ana.m_6034_(3, 64, -5);
        ana.setYRot(90);
        ana.m_146926_(10);
        ana.f_20885_ = 90;
        ana.m_21153_(15);
        ana.m_7311_(100);
        // Reads the data accessor from Player's static field f_36089_ by reflection and writes
        // 0x7f into that entry. The body is expected to report the same byte from
        // getModelCustomisation.
        ana.m_20088_().m_135381_((EntityDataAccessor<Byte>) ObfuscationReflectionHelper.findField(Player.class, "f_36089_").get(null), (byte) 0x7f);
        TestWorld.health(ana).setLimbPain(Limb.HEAD, 42);
        OfflinePlayerEntity ghost = logout(ana);
        // Clearing the player's pain after logout does not reach the body, which still reports 42,
        // so the body holds its own health data.
        TestWorld.health(ana).setLimbPain(Limb.HEAD, 0);
        assertEquals(Pose.SLEEPING, ghost.getPose());
        assertEquals(0.6f, ghost.m_6972_(Pose.SLEEPING).height);
        assertEquals("Ana", ghost.getPlayerName());
        assertEquals(-5, ghost.m_20189_());
        assertEquals(90, ghost.yBodyRot);
        assertEquals(10, ghost.m_146909_());
        assertEquals(15, ghost.m_21223_());
        assertEquals(100, ghost.m_20094_());
        assertEquals(0x7f, ghost.getModelCustomisation());
        assertEquals(42, ghost.getPlayerHealthData().getLimbPain(Limb.HEAD));

        // Another player logging in keeps full health and leaves Ana's body in place.
        assertEquals(20, w.login("Bo").m_21223_());
        assertFalse(ghost.isRemoved());

        // Values changed on the body after logout, here m_20301_ at 50 and one effect, must carry
        // over to the player logging back in, even into another level.
        ghost.m_20301_(50);
        ghost.m_7292_(new MobEffectInstance(new MobEffect("poison"), 200));
        ServerLevel other = new ServerLevel(w.server);
        w.server.addLevel(other);
        ServerPlayer back = new ServerPlayer(other, ana.getGameProfile());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(back));
        // Logging back in removes the body and restores position, head rotation, health, m_20146_,
        // m_20094_, effects and limb pain from it.
        assertTrue(ghost.isRemoved());
        assertEquals(-5, back.m_20189_());
        assertEquals(90, back.f_20885_);
        assertEquals(15, back.m_21223_());
        assertEquals(50, back.m_20146_());
        assertEquals(100, back.m_20094_());
        assertEquals(1, back.m_21220_().size());
        assertEquals(42, TestWorld.health(back).getLimbPain(Limb.HEAD));
    }

    @Test
    void saveAndLoadKeepThePlayer() {
        ServerPlayer ana = w.login("Ana");
        TestWorld.health(ana).setLimbPain(Limb.CHEST, 30);
        OfflinePlayerEntity loaded = NeuralgiaCoreMod.GHOST.get().m_20615_(w.level);
        // Round-trips the body through serializeNBT and load into a new ghost entity; the UUID,
        // name and chest pain must survive.
        loaded.load(logout(ana).serializeNBT());
        assertEquals(ana.m_20148_(), loaded.getPlayerUUID().orElseThrow());
        assertEquals("Ana", loaded.getPlayerName());
        assertEquals(30, loaded.getPlayerHealthData().getLimbPain(Limb.CHEST));
    }

    @Test
    void damageGoesIntoTheStoredLimbs() {
        OfflinePlayerEntity ghost = logout(w.login("Ana"));
        // A cactus hit of 10 goes into the stored limbs and leaves health at 20. The tolerance of
        // 2.55 around 9.5 accepts a skin loss from 6.95 to 12.05, which covers 7 to 12, and
        // adrenaline reaches 10.
        ghost.hurt(new DamageSource("cactus", null), 10);
        PlayerHealthData h = ghost.getPlayerHealthData();
        // each pass spends its own chunk: 10 x (0.7..1.2) skin in all
        assertEquals(9.5, 1000 - total(h::getLimbSkinHealth), 2.55);
        assertEquals(10, h.getAdrenaline());
        assertEquals(20, ghost.m_21223_());

        // A hit from a player adds pain and muscle loss and again leaves health at 20.
        ghost.hurt(new DamageSource("player", w.login("Bo")), 10);
        h = ghost.getPlayerHealthData();
        assertTrue(total(h::getLimbPain) > 0);
        assertTrue(total(h::getLimbMuscleHealth) < 1000);
        assertEquals(20, ghost.m_21223_());
    }

    @Test
    void rendererDrawsTheStoredSkinOffsetWithoutNameTag() {
        ServerPlayer ana = w.login("Ana");
        OfflinePlayerEntity ghost = logout(ana);
        OfflinePlayerRenderer renderer = (OfflinePlayerRenderer) EntityRenderers.create(NeuralgiaCoreMod.GHOST.get());
        // Two renders of the same body must cause only one skull lookup, so the second render
        // reuses the first result.
        int lookups = SkullBlockEntity.lookups;
        PoseStack pose = new PoseStack();
        renderer.m_7392_(ghost, 0, 1, pose, null, 0);
        renderer.m_7392_(ghost, 0, 1, new PoseStack(), null, 0);
        assertEquals(lookups + 1, SkullBlockEntity.lookups);
        assertEquals(Minecraft.m_91087_().m_91109_().m_240306_(ana.getGameProfile()), renderer.lastTexture);
        // The pose stack is expected to end translated to (1, 0.2, 0), and no name tag is drawn.
        assertEquals(new PoseStack.Pose(1, 0.2f, 0), pose.last());
        assertFalse(renderer.nameTagDrawn);
    }
}
