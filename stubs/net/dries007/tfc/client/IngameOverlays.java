// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class IngameOverlays {
    public static final ResourceLocation TEXTURE = new ResourceLocation("tfc", "textures/gui/icons/overlay.png");

    public static void renderHealth(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (setup(gui, minecraft) && minecraft.m_91288_() instanceof LivingEntity entity) {
            renderHealthBar(entity, gui, graphics, width, height);
        }
    }

    public static boolean setup(ForgeGui gui, Minecraft minecraft) {
        return gui.shouldDrawSurvivalElements() && minecraft.m_91288_() instanceof Player;
    }

    private static void renderHealthBar(LivingEntity entity, ForgeGui gui, GuiGraphics graphics, int width, int height) {
        float fill = Mth.m_14036_(entity.m_21223_() / entity.getMaxHealth(), 0f, 1f);
        int x = width / 2 - 91, y = height - gui.leftHeight;
        graphics.m_280218_(TEXTURE, x, y, 0, 0, 90, 10);
        graphics.m_280218_(TEXTURE, x, y, 0, 10, (int) (90f * fill), 10);
        gui.leftHeight += 10;
    }
}
