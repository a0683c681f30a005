/*
 * Checks what the client draws from the health data: moodle statuses, tooltips and icons, the
 * sickness overlay, the health bar and the temperature vignette. A shared static TestWorld
 * supplies other players. Each test instance gets a fresh GuiGraphics, which records every blit
 * and translation so tests assert on what would have been drawn. Before each test the client's
 * f_91074_ field is pointed at a new LocalPlayer and restored afterwards, so values set on local
 * reach the rendering code.
 */
package xyz.dorreren.neuralgiacore;

import static net.adinvas.prototype_pain.client.moodles.MoodleController.MOODLES;
import static net.adinvas.prototype_pain.client.moodles.MoodleStatus.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import com.lumintorious.tfcambiental.TFCAmbientalGuiRenderer;
import com.lumintorious.tfcambiental.capability.TemperatureCapability;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack.Pose;

import net.adinvas.prototype_pain.client.moodles.AbstractMoodleVisual;
import net.adinvas.prototype_pain.client.moodles.MoodleStatus;
import net.adinvas.prototype_pain.client.overlays.OverlayController;
import net.adinvas.prototype_pain.client.overlays.exp.SicknessOverlay;
import net.dries007.tfc.client.IngameOverlays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    static final TestWorld world = new TestWorld();
    final Minecraft mc = Minecraft.m_91087_();
    /**
     * before keeps whatever f_91074_ held at construction so leave can put it back; local gets a
     * random UUID, so it never matches a player logged into world.
     */
    final LocalPlayer before = mc.f_91074_, local = new LocalPlayer(new ClientLevel(), new GameProfile(UUID.randomUUID(), "Local"));
    final GuiGraphics graphics = new GuiGraphics();

    @BeforeEach
    void enter() { mc.f_91074_ = local; }

    @AfterEach
    void leave() { mc.f_91074_ = before; }

    /**
     * Sets sepsis 60, sickness 20 and radiation sickness 80.5 on the given player, updates every
     * moodle with that player and reads back the statuses in MOODLES order.
     */
    static List<MoodleStatus> statuses(Player player) {
        var extras = TestWorld.extras(player);
        extras.setSepsis(60);
        extras.setSickness(20);
        extras.setRadiationSickness(80.5f);
        MOODLES.forEach(moodle -> moodle.update(player));
        return MOODLES.stream().map(AbstractMoodleVisual::getMoodleStatus).toList();
    }

    @Test
    void moodlesFollowTheLocalPlayer() {
        // Another player gets NONE for all three moodles, so they only reflect the local player;
        // for local the same values map to HEAVY, LIGHT and CRITICAL, matching title2, title1 and
        // title3 in the tooltips.
        assertEquals(List.of(NONE, NONE, NONE), statuses(world.login("Other")));
        assertEquals(List.of(HEAVY, LIGHT, CRITICAL), statuses(local));
        String k = "neuralgiacore.gui.moodle.";
        assertEquals(List.of(k + "sepsis.title2", k + "sickness.title1", k + "radiation.title3"),
                MOODLES.stream().map(moodle -> moodle.getTooltip(local).get(0).getString()).toList());
        MOODLES.get(2).renderIcon(graphics, 0, 5, 7);
        assertEquals(List.of(new Blit(new ResourceLocation("neuralgiacore", "textures/moodles/radiation.png"), 5, 7, 0, 0, 16, 16)), graphics.blits);
    }

    @Test
    void sicknessOverlayShowsTheSickness() {
        var overlay = (SicknessOverlay) OverlayController.EX_OVERLAYS.stream().filter(SicknessOverlay.class::isInstance).findFirst().orElseThrow();
        // Sickness 0.09 is still too low to show the overlay; at 25 the drawn intensity is
        // expected to be 0.75.
        TestWorld.extras(local).setSickness(0.09f);
        assertFalse(overlay.shouldRender());
        TestWorld.extras(local).setSickness(25);
        OverlayController.renderAll(graphics, 320, 240);
        assertEquals(0.75f, overlay.getDrawnIntensity(), 1e-6);
    }

    @Test
    void healthBarShowsConsciousnessAndOxygen() {
        TestWorld.health(local).setContiousness(50);
        TestWorld.health(local).setOxygen(80);
        ForgeGui gui = new ForgeGui();
        IngameOverlays.renderHealth(gui, graphics, 0, 320, 240);
        var tex = new ResourceLocation("neuralgiacore", "textures/overlay.png");
        // Consciousness is drawn from u 0 and oxygen from u 90. Each is a 90-wide strip from v 20,
        // then a strip from v 25 cut to the value's share: 50 gives 90 × 0.5 = 45 and 80 gives 90
        // × 0.8 = 72.
        assertEquals(List.of(new Blit(tex, 0, 0, 0, 20, 90, 5), new Blit(tex, 0, 0, 0, 25, 45, 5),
                new Blit(tex, 0, 0, 90, 20, 90, 5), new Blit(tex, 0, 0, 90, 25, 72, 5)), graphics.blits);
        // The two bars sit 6 apart vertically, at (69, 205) and (69, 199), and leftHeight is
        // expected to end at 59.
        assertEquals(List.of(new Pose(69, 205, 0), new Pose(69, 199, 0)), graphics.m_280168_().translations);
        assertEquals(59, gui.leftHeight);
    }

    @Test
    void noTemperatureVignetteEvenWhenFreezing() {
        // Temperature 0 is the freezing case, yet the renderer is still expected to blit nothing.
        local.getCapability(TemperatureCapability.CAPABILITY).resolve().orElseThrow().temperature = 0;
        TFCAmbientalGuiRenderer.render(graphics, 320, 240);
        assertEquals(List.of(), graphics.blits);
    }
}
