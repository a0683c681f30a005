// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.client.overlays.exp;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.client.overlays.OverlayController;
import net.adinvas.prototype_pain.limbs.Limb;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class SicknessOverlay implements OverlayController.EXOverlay {
    private static final ResourceLocation TEXTURE = new ResourceLocation("prototype_pain", "textures/overlay/sickness.png");
    private float drawnIntensity;

    private static float totalInfection() {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return 0f;
        return player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).map(data -> {
            float total = 0f;
            for (Limb limb : Limb.values()) total += data.getLimbInfection(limb);
            return total;
        }).orElse(0f);
    }

    @Override
    public boolean shouldRender() {
        return totalInfection() > 0f;
    }

    // the second float local is the intensity the overlay is drawn with
    @Override
    public void render(GuiGraphics graphics, int width, int height) {
        float severity = Math.min(1f, totalInfection() / 500f);
        float intensity = severity * severity;
        drawnIntensity = intensity;
        if (intensity > 0f) graphics.m_280163_(TEXTURE, 0, 0, 0f, 0f, width, height, width, height);
    }

    public float getDrawnIntensity() {
        return drawnIntensity;
    }
}
