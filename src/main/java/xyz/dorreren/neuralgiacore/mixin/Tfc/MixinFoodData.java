/*
 * Changes three parts of TFCFoodData. In tick, every getAbilities call on the player is answered
 * with null. After the inner vanilla FoodData.tick call, the captured Difficulty local is set to
 * PEACEFUL for the rest of tick. At the head of eat(FoodData), it scores the player's current five
 * nutrient levels for deficiency and imbalance. That score is added to the sickness in
 * prototype_pain's player health capability, reached through the shadowed sourcePlayer.
 */
package xyz.dorreren.neuralgiacore.mixin.Tfc;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.dries007.tfc.common.capabilities.food.FoodData;
import net.dries007.tfc.common.capabilities.food.Nutrient;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

@Mixin(TFCFoodData.class)
public class MixinFoodData {

    // REMOVE STARTNG EXHAUSTION
    @Redirect(
            method = "tick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;getAbilities()Lnet/minecraft/world/entity/player/Abilities;")
    )
    private Abilities hideAbilitiesFromTick(Player instance) {
        // Each redirected call yields null rather than the player's Abilities object.
        return null;
    }

    // HUNGER WITHOUT DMG
    @Inject(method = "tick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/food/FoodData;tick(Lnet/minecraft/world/entity/player/Player;)V", shift = At.Shift.AFTER))
    private void peacefulAfterFoodTick(Player player, CallbackInfo ci, @Local LocalRef<Difficulty> difficulty) {
        // Writing through LocalRef changes the method's difficulty local, so code after the
        // vanilla food tick sees PEACEFUL whatever the world setting is.
        difficulty.set(Difficulty.PEACEFUL);
    }

    // NUTRITION SICKNESS
    @Inject(method = "eat(Lnet/dries007/tfc/common/capabilities/food/FoodData;)V",
            at = @At("HEAD"),
            remap = false)
    private void modifySickness(CallbackInfo ci, @Local FoodData data) {

        // Runs at the head of eat, so the score uses nutrient levels from before this meal; food
        // data that is not TFC's adds nothing.
        net.minecraft.world.food.FoodData nutrition = this.sourcePlayer.m_36324_();
        if (nutrition instanceof TFCFoodData tfcNutrition) {

            float grains = tfcNutrition.getNutrition().getNutrient(Nutrient.GRAIN);
            float vegetables = tfcNutrition.getNutrition().getNutrient(Nutrient.VEGETABLES);
            float fruit = tfcNutrition.getNutrition().getNutrient(Nutrient.FRUIT);
            float protein = tfcNutrition.getNutrition().getNutrient(Nutrient.PROTEIN);
            float dairy = tfcNutrition.getNutrition().getNutrient(Nutrient.DAIRY);

            int deficientCount = 0;
            float totalDeficiency = 0;

            // Each nutrient under 0.1 counts once and adds its gap to 0.1. For example, grains
            // 0.02 and dairy 0.05, with the rest at 0.1 or more, give count 2 and deficiency 0.13.
            if (grains < 0.1f) {
                deficientCount++;
                totalDeficiency += 0.1f - grains;
            }
            if (vegetables < 0.1f) {
                deficientCount++;
                totalDeficiency += 0.1f - vegetables;
            }
            if (fruit < 0.1f) {
                deficientCount++;
                totalDeficiency += 0.1f - fruit;
            }
            if (protein < 0.1f) {
                deficientCount++;
                totalDeficiency += 0.1f - protein;
            }
            if (dairy < 0.1f) {
                deficientCount++;
                totalDeficiency += 0.1f - dairy;
            }

            float totalSicknessToAdd = 0;

            if (deficientCount > 0) {

                // Continuing the example, 2 * 2 + 0.13 * 10 = 5.3; this part never exceeds 8.
                float deficiencySickness = (deficientCount * 2.0f) + (totalDeficiency * 10.0f);
                deficiencySickness = Math.min(deficiencySickness, 8.0f);
                totalSicknessToAdd += deficiencySickness;
            }

            float average = (grains + vegetables + fruit + protein + dairy) / 5.0f;

            float imbalance = 0;
            imbalance += Math.pow((grains - average), 2);
            imbalance += Math.pow((vegetables - average), 2);
            imbalance += Math.pow((fruit - average), 2);
            imbalance += Math.pow((protein - average), 2);
            imbalance += Math.pow((dairy - average), 2);
            // Population standard deviation over the five nutrients: levels 1, 0, 0, 0, 0 average
            // 0.2, their squared gaps sum to 0.8, so stdDev is sqrt(0.16) = 0.4.
            float stdDev = (float)Math.sqrt(imbalance / 5.0f);

            if (stdDev > 0.25f) {
                // Only spread above 0.25 counts: stdDev 0.4 gives 0.15 * 16.7 = 2.505, and this
                // part is capped at 5.
                float imbalanceSickness = (stdDev - 0.25f) * 16.7f;
                imbalanceSickness = Math.min(imbalanceSickness, 5.0f);
                totalSicknessToAdd += imbalanceSickness;
            }

            if (totalSicknessToAdd > 0) {

                // The combined score is capped at 10 and scaled by 0.8, so one meal adds at most 8
                // sickness; for example, 5.3 + 2.505 becomes 6.244.
                float finalSicknessToAdd = Math.min(totalSicknessToAdd, 10.0f);
                finalSicknessToAdd *= 0.8f;

                // Copied into a final local because the lambda needs an effectively final value.
                final float finalSicknessToAddFinal = finalSicknessToAdd;
                // Nothing is added if the player has no health capability, and the new sickness is
                // clamped to 0..100.
                this.sourcePlayer.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
                    IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) healthData;

                    float currentSickness = accessor.getSickness();
                    accessor.setSickness(Math.max(0.0f, Math.min(100.0f, currentSickness + finalSicknessToAddFinal)));
                });
            }
        }
    }

    @Shadow
    private float thirst;

    /**
     * The player that owns this food data; the eat handler reads its nutrition and health
     * capability through it.
     */
    @Shadow
    @Final
    private Player sourcePlayer;
}
