// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain;

import net.adinvas.prototype_pain.fluid_system.MedicalEffect;
import net.adinvas.prototype_pain.fluid_system.MedicalFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModMedicalFluids {
    public static final DeferredRegister<MedicalFluid> MEDICAL_FLUIDS =
            DeferredRegister.create(ModMedicalRegistry.MEDICAL_FLUIDS_KEY, "prototype_pain");

    public static final RegistryObject<MedicalFluid> VANILLA_WATER = MEDICAL_FLUIDS.register("vanilla_water",
            () -> new MedicalFluid(new MedicalEffect(), 0x3f76e4));
}
