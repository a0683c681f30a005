/*
 * Makes thirst lower the player's oxygen cap. It hooks into the health data's tick update just
 * after the sixth Math.max call (ordinal 5) and reduces the cap by half of how far thirst is below
 * 100.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerHealthData.class)
public abstract class MixinDehydration {
    @Shadow
    public abstract void setOxygenCap(float oxygenCap);

    @Shadow
    public abstract float getOxygenCap();

    @Inject(method = {"tickUpdate"}, at = {@At(value = "INVOKE", target = "Ljava/lang/Math;max(FF)F", ordinal = 5, shift = At.Shift.AFTER)}, remap = false)
    private void lowerOxygenCapWithThirst(ServerPlayer player, CallbackInfo ci) {
        FoodData nutrition = player.m_36324_();
        // The assert is checked only when assertions are enabled; the cast below needs the food
        // data to be TFCFoodData.
        assert nutrition instanceof TFCFoodData;
        // Thirst 100 leaves the cap unchanged, thirst 60 takes 20 off, and thirst 0 takes 50 off.
        setOxygenCap(getOxygenCap() - (100f - ((TFCFoodData) nutrition).getThirst())/2f);
    }
}
