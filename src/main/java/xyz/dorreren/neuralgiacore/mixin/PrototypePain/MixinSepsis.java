/*
 * Extends the limb health data's tickUpdate with a sepsis step that runs right after the sixth
 * Math.max(float,float) call in that method. It sums infection over ten limbs and moves the sepsis
 * value held through IPlayerHealthDataAccessor up or down, keeping it within 0 to 100. It then
 * lowers the oxygen cap by the new sepsis. The shadowed methods are the target class's own
 * infection and oxygen cap accessors.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

@Mixin(PlayerHealthData.class)
public abstract class MixinSepsis {


    @Shadow
    public abstract float getLimbInfection(Limb limb);

    @Shadow
    public abstract float getOxygenCap();

    @Shadow
    public abstract void setOxygenCap(float oxygenCap);

    @Inject(method = "tickUpdate", at = @At(value = "INVOKE", target = "Ljava/lang/Math;max(FF)F", shift = At.Shift.AFTER, ordinal = 5), remap = false)
    private void updateSepsis(ServerPlayer player, CallbackInfo ci) {
        float totalInfection = getLimbInfection(Limb.HEAD) + getLimbInfection(Limb.CHEST) + getLimbInfection(Limb.LEFT_ARM)+ getLimbInfection(Limb.LEFT_FOOT) + getLimbInfection(Limb.LEFT_LEG) + getLimbInfection(Limb.LEFT_HAND) + getLimbInfection(Limb.RIGHT_ARM) + getLimbInfection(Limb.RIGHT_FOOT) + getLimbInfection(Limb.RIGHT_HAND) + getLimbInfection(Limb.RIGHT_LEG);
        IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) this;
        // Sepsis grows only once the ten limb infections sum past 100; at exactly 100 it falls.
        if (totalInfection > 100) {
            // Growth scales with total infection: at 200 it adds 0.028 * 200 / 100 / 20 = 0.0028
            // per call.
            accessor.setSepsis((float) Math.max(0, Math.min(100, accessor.getSepsis() + (0.028 * totalInfection / 100) / 20)));
        } else {
            // Otherwise it falls by 0.07 / 20 = 0.0035 per call, floored at 0.
            accessor.setSepsis((float) Math.max(0, Math.min(100, accessor.getSepsis() - 0.07 / 20)));
        }
        // The cap drops by 0.72 per point of sepsis on every call, so sepsis 10 takes 7.2 off
        // whatever cap the tick left.
        this.setOxygenCap((float) (this.getOxygenCap() - accessor.getSepsis() * 0.72));
    }
}
