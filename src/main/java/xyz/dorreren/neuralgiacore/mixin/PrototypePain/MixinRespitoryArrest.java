/*
 * Redirects each write to the respiratory-arrest flag in the health data tick. The flag then also
 * turns on when the player's TFC thirst is exactly 0 or sepsis is above 99, in addition to the
 * value the tick computed.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import com.llamalad7.mixinextras.sugar.Local;

import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodData;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

@Mixin(PlayerHealthData.class)
public class MixinRespitoryArrest {

    @Shadow private boolean respitoryArrest;

    @Redirect(
            method = "tickUpdate",
            at = @At(value = "FIELD", target = "Lnet/adinvas/prototype_pain/limbs/PlayerHealthData;respitoryArrest:Z", opcode = Opcodes.PUTFIELD),
            remap = false
    )

    private void tfcpain$redirectRespitoryArrest(PlayerHealthData instance, boolean value, @Local(argsOnly = true) ServerPlayer player) {
        boolean dehydrated = false;
        boolean septicShock = false;

        FoodData nutrition = player.m_36324_();
        // Only TFC food data carries thirst; any other food data never counts as dehydrated.
        if (nutrition instanceof TFCFoodData && ((TFCFoodData) nutrition).getThirst() == 0.0F) {
            dehydrated = true;
        }

        // The mixin target is PlayerHealthData, which MixinPlayerHealthDataExtras makes implement
        // IPlayerHealthDataAccessor; the Object cast gets past the compile-time type check.
        IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor)(Object) this;
        if (accessor.getSepsis() > 99.0F) {
            septicShock = true;
        }

        // The direct field write stands in for the redirected one; the values combine with OR, so
        // a computed false with thirst 0 still gives true.
        this.respitoryArrest = value || dehydrated || septicShock;
    }
}
