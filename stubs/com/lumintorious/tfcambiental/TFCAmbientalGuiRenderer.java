// Stand-in for TFC Ambiental: not TFC Ambiental itself.
package com.lumintorious.tfcambiental;

import com.lumintorious.tfcambiental.capability.TemperatureCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class TFCAmbientalGuiRenderer {
    public static final ResourceLocation COLD_VIGNETTE = new ResourceLocation("tfcambiental", "textures/gui/cold_vignette.png");
    public static final ResourceLocation HOT_VIGNETTE = new ResourceLocation("tfcambiental", "textures/gui/hot_vignette.png");
    private static GuiGraphics graphics;

    public static void render(GuiGraphics guiGraphics, int width, int height) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        graphics = guiGraphics;
        drawTemperatureVignettes(width, height, player);
        graphics = null;
    }

    private static void drawTemperatureVignettes(int width, int height, Player player) {
        player.getCapability(TemperatureCapability.CAPABILITY).ifPresent(cap -> {
            ResourceLocation vignette = cap.temperature > TemperatureCapability.HOT_THRESHOLD ? HOT_VIGNETTE
                    : cap.temperature < TemperatureCapability.COOL_THRESHOLD ? COLD_VIGNETTE : null;
            if (vignette != null) graphics.m_280163_(vignette, 0, 0, 0f, 0f, width, height, width, height);
        });
    }
}
