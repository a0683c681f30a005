// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain;

import net.adinvas.prototype_pain.fluid_system.MedicalFluid;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ModMedicalRegistry {
    public static final ResourceKey<Registry<MedicalFluid>> MEDICAL_FLUIDS_KEY =
            ResourceKey.createRegistryKey(new ResourceLocation("prototype_pain", "medical_fluids"));
}
