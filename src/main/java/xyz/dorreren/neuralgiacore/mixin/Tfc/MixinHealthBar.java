/*
 * Replaces the health bar TFC draws in renderHealth with two thin bars, consciousness then oxygen,
 * read from prototype_pain's player health capability and drawn from the mod's overlay texture.
 * Each bar is skipped unless survival elements are shown and IngameOverlays.setup succeeds. Each
 * one clamps its value to a 0..1 fill, draws a 90-wide background strip and a foreground strip cut
 * to that fill, and then raises gui.leftHeight by 10. Because both bars read and raise leftHeight,
 * the drawing order decides how they stack.
 */
package xyz.dorreren.neuralgiacore.mixin.Tfc;

import com.mojang.blaze3d.vertex.PoseStack;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.dries007.tfc.client.IngameOverlays;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(IngameOverlays.class)
public class MixinHealthBar {

    @Unique
    private static final ResourceLocation TEXTURE = new ResourceLocation("neuralgiacore","textures/overlay.png");

    @Redirect(
            method = "renderHealth",
            at = @At(value = "INVOKE", target = "Lnet/dries007/tfc/client/IngameOverlays;renderHealthBar(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraftforge/client/gui/overlay/ForgeGui;Lnet/minecraft/client/gui/GuiGraphics;II)V"),
            remap = false
    )
    private static void renderHealth(LivingEntity player, ForgeGui gui, GuiGraphics graphics, int width, int height) {
        renderConsciousness(gui, graphics, width, height);
        renderOxygen(gui, graphics, width, height);
    }

    @Unique
    private static void renderConsciousness(ForgeGui gui, GuiGraphics graphics, int width, int height){

        PoseStack stack = graphics.m_280168_();
        Minecraft minecraft = Minecraft.m_91087_();
        if (gui.shouldDrawSurvivalElements() && IngameOverlays.setup(gui, minecraft)) {
            Player player = (Player) minecraft.m_91288_();
            assert player != null;
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA, null).ifPresent(cap -> {
                // The value is divided by 100 and clamped: 45 fills 0.45, which truncates 40.5 to
                // a 40-pixel bar; negatives draw no fill and values over 100 draw a full bar.
                float fill = cap.getContiousness() / 100.0F;
                fill = Mth.m_14036_(fill, 0.0F, 1.0F);
                int centerX = width / 2;
                // The bar's left edge is 91 left of center, and it sits 4 below the current left
                // stack height.
                int y = height - gui.leftHeight;
                stack.m_85836_();
                stack.m_252880_((float)(centerX - 91), (float)(y + 4), 0.0F);
                graphics.m_280218_(TEXTURE, 0, 0, 0, 20, 90, 5);
                graphics.m_280218_(TEXTURE, 0, 0, 0, 25, (int)(90.0F * fill), 5);
                stack.m_85849_();
                // Raised so the next left-side element is placed above this bar.
                gui.leftHeight += 10;
            });
        }
    }

    @Unique
    private static void renderOxygen(ForgeGui gui, GuiGraphics graphics, int width, int height){

        PoseStack stack = graphics.m_280168_();
        Minecraft minecraft = Minecraft.m_91087_();
        if (gui.shouldDrawSurvivalElements() && IngameOverlays.setup(gui, minecraft)) {
            Player player = (Player) minecraft.m_91288_();
            assert player != null;
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA, null).ifPresent(cap -> {
                // Same 0..100 scaling as consciousness; a missing capability skips the bar and
                // leaves leftHeight unchanged.
                float fill = cap.getOxygen() / 100.0F;
                fill = Mth.m_14036_(fill, 0.0F, 1.0F);
                int centerX = width / 2;
                int y = height - gui.leftHeight;
                stack.m_85836_();
                // Offset 8 below the stack line instead of 4, measured from the leftHeight that
                // consciousness already raised.
                stack.m_252880_((float)(centerX - 91), (float)(y + 8), 0.0F);
                graphics.m_280218_(TEXTURE, 0, 0, 90, 20, 90, 5);
                graphics.m_280218_(TEXTURE, 0, 0, 90, 25, (int)(90.0F * fill), 5);
                stack.m_85849_();
                gui.leftHeight += 10;
            });
        }
    }

}
