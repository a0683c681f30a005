// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain;

import net.adinvas.prototype_pain.fluid_system.MedicalFluid;
import net.minecraft.world.level.material.Fluid;

public class Util {
    public static MedicalFluid getFallback(Fluid fluid) {
        return ModMedicalFluids.VANILLA_WATER.get();
    }
}
