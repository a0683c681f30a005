/*
 * Forces TFCFoodData.getHealthModifier to return 1 at its head, which cancels the method so its
 * own calculation never runs.
 */
package xyz.dorreren.neuralgiacore.mixin.Tfc;

import net.dries007.tfc.common.capabilities.food.TFCFoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TFCFoodData.class)
public class MixinDisableHealthModifier {
    /**
     * cancellable = true is required for setReturnValue to end the call here.
     */
    @Inject(method = "getHealthModifier", at = @At("HEAD"), cancellable = true, remap = false)
    private void disableHealthModifier(CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue(1f);
    }
}
