/*
 * Replaces the sickness overlay's visibility test and one of its render inputs with values built
 * from the sickness field exposed through IPlayerHealthDataAccessor. Both read the capability of
 * mc.f_91074_. When that capability is absent, they fall back to hidden and zero.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.client.overlays.exp.SicknessOverlay;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

@Mixin(SicknessOverlay.class)
public class MixinSicknessOverlay {

    @Overwrite(remap = false)
    public boolean shouldRender() {
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91074_.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).map(data -> {
            IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) data;
            return accessor.getSickness() > 0.1;
        }).orElse(false);
    }

    @ModifyVariable(method = "render", at = @At("STORE"), ordinal = 1, remap = false)
    private float modifySicknessValue(float original) {
        Minecraft mc = Minecraft.m_91087_();
        return mc.f_91074_.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).map(data -> {
            IPlayerHealthDataAccessor accessor = (IPlayerHealthDataAccessor) data;
            return 1.0f - (accessor.getSickness()/100);
        }).orElse(0.0f);
    }

}
