/*
 * Replaces the fallback that maps a fluid with no medical entry to a medical fluid: the fluid type
 * "gtceu:ethanol" gives ethanol, any fluid tagged tfc:alcohols gives weak alcohol, and every other
 * fluid gives vanilla water.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import java.util.stream.Stream;

import net.adinvas.prototype_pain.ModMedicalFluids;
import net.adinvas.prototype_pain.Util;
import net.adinvas.prototype_pain.fluid_system.MedicalFluid;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import xyz.dorreren.neuralgiacore.registers.RegisterMedicalFluids;

@Mixin(value = Util.class)
public class MixinModdedMedicalFluids {

    @Overwrite(remap = false)
    public static MedicalFluid getFallback(Fluid fs) {
        MedicalFluid fluid;
        switch (fs.getFluidType().toString()) {
            case "gtceu:ethanol" -> fluid = RegisterMedicalFluids.ETHANOL.get();
            default -> {
                Stream<TagKey<Fluid>> tags = fs.m_76145_().m_205075_();
                // Tags are matched by the TagKey's toString form, so the literal has to match that
                // format character for character.
                fluid = tags.anyMatch((n) -> n.toString().equals("TagKey[minecraft:fluid / tfc:alcohols]")) ? RegisterMedicalFluids.WEAK_ALCOHOL.get() : ModMedicalFluids.VANILLA_WATER.get();
            }
        }

        return fluid;
    }
}
