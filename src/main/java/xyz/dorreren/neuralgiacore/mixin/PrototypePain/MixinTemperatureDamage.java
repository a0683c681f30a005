/*
 * Targets PlayerHealthData without adding, shadowing or changing any of its members.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.limbs.PlayerHealthData;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PlayerHealthData.class)
public class MixinTemperatureDamage {
}
