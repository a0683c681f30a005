// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.fluid_system;

import net.adinvas.prototype_pain.ModMedicalRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.RegistryManager;

public class MedicalFluid {
    public static final String MEDICAL_ID = "MedicalId";
    private final MedicalEffect effect;
    private final int color;

    public MedicalFluid(MedicalEffect effect, int color) {
        this.effect = effect;
        this.color = color;
    }

    public MedicalEffect getEffect() {
        return effect;
    }

    public int getColor() {
        return color;
    }

    public ResourceLocation getId() {
        return RegistryManager.get(ModMedicalRegistry.MEDICAL_FLUIDS_KEY).getKey(this);
    }

    public FluidStack getAsStack(int amount) {
        FluidStack stack = new FluidStack(ModFluids.SRC_MEDICAL.get(), amount);
        stack.getOrCreateTag().m_128359_(MEDICAL_ID, getId().toString());
        return stack;
    }
}
