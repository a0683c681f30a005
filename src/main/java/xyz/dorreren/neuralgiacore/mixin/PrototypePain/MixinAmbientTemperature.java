/*
 * Replaces the health data's temperature update so it is derived from the body temperature in the
 * ambient-temperature capability.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import com.lumintorious.tfcambiental.capability.TemperatureCapability;

import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(PlayerHealthData.class)
public class MixinAmbientTemperature {
    @Shadow
    private float temperature;
    @Overwrite(remap = false)
    public void updateTemperature(@NotNull Player player) {
        player.getCapability(TemperatureCapability.CAPABILITY).ifPresent(capability -> {
            float bodyTemp = capability.temperature;
            // Maps body temperature t to 28 + t/3, so 27 gives 37 and 30 gives 38; without the
            // capability the old value stays.
            this.temperature = 28+(bodyTemp/3f);
        });
    }
}
