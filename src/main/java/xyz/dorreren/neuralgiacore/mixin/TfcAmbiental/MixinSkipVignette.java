/*
 * Replaces the TFC Ambiental GUI renderer's temperature vignette drawing with an empty body, so
 * calls draw nothing whatever the screen size or player.
 */
package xyz.dorreren.neuralgiacore.mixin.TfcAmbiental;

import com.lumintorious.tfcambiental.TFCAmbientalGuiRenderer;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(TFCAmbientalGuiRenderer.class)
public class MixinSkipVignette {
    // Disables the temperature vignette overlay entirely.
    @Overwrite(remap = false)
    private static void drawTemperatureVignettes(int width, int height, Player player) {
    }
}
