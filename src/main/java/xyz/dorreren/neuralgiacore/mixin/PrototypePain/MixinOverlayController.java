/*
 * Adds the sickness overlay to the overlay controller's extra overlays when the controller class
 * is first loaded.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.client.overlays.OverlayController;
import net.adinvas.prototype_pain.client.overlays.exp.SicknessOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OverlayController.class)
public class MixinOverlayController {
    @Inject(method = "<clinit>", at = @At("TAIL"), remap = false)
    private static void registerCustomOverlays(CallbackInfo ci) {
        // Running at the tail of <clinit> means the controller's own static setup is complete
        // before this registration.
        OverlayController.registerEXOverlay(new SicknessOverlay());

    }
}
