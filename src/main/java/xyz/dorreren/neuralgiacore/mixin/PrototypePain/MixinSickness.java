/*
 * Adds sickness and vomiting to the limb health data's tickUpdate, with both handlers hooked right
 * after the sixth Math.max(float,float) call. One handler lowers sickness slowly. The other
 * advances a vomit timer while sickness is above 50 and runs it down otherwise. When the timer
 * passes 50 the player throws up, which costs thirst and food and removes 8 sickness, and the
 * timer restarts at 0.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

@Mixin(PlayerHealthData.class)
public class MixinSickness {

    @Inject(method = "tickUpdate", at = @At(value = "INVOKE", target = "Ljava/lang/Math;max(FF)F", shift = At.Shift.AFTER, ordinal = 5), remap = false)
    private void updateSickness(ServerPlayer player, CallbackInfo ci) {

        IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) this;
        float sicknessRemoval = -0.001f; // Base sickness reduction rate
        // Clamped to 0..100, so once sickness reaches 0 it stays there.
        accessor.setSickness(Math.max(0.0f, Math.min(100.0f, accessor.getSickness()+sicknessRemoval)));
    }

    @Inject(method = "tickUpdate", at = @At(value = "INVOKE", target = "Ljava/lang/Math;max(FF)F", shift = At.Shift.AFTER, ordinal = 5), remap = false)
    private void updateVomitTime(ServerPlayer player, CallbackInfo ci) {

        IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) this;
        float sickness = accessor.getSickness();
        float vomitTime = accessor.getVomitTime();
        // At sickness 60 the timer gains 0.15 per call, so from 0 it passes 50 after 334 calls; at
        // 50 or below it loses sickness * 0.0025 instead.
        if(sickness > 50)
            accessor.setVomitTime(vomitTime + (sickness * 0.0025f));
        else
            accessor.setVomitTime(vomitTime - (sickness * 0.0025f));

        // Throwing up resets the timer, and the final clamp keeps the downward branch from leaving
        // it negative.
        if(accessor.getVomitTime() > 50) {
            throwUp(player);
            accessor.setVomitTime(0f);
        }
        accessor.setVomitTime(Math.max(0.0f, accessor.getVomitTime()));

    }

    /**
     * Works on the health data fetched from the player's capability rather than on this instance
     * directly, and does nothing if the capability is absent.
     */
    private void throwUp(ServerPlayer player){
        
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(data -> {
            IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) data;
            // Thirst changes only when the player's food data is TFC's; the value read through
            // m_38702_ is lowered by 2 either way.
            if (player.m_36324_() instanceof TFCFoodData foodData) {
                float thirst = foodData.getThirst();
                foodData.setThirst(thirst - 10);
            }
            player.m_36324_().m_38705_(player.m_36324_().m_38702_() - 2);
            // Vomiting lowers sickness by 8, not below 0.
            accessor.setSickness(Math.max(0.0f, Math.min(100.0f, accessor.getSickness()-8)));
        });
    }

}
