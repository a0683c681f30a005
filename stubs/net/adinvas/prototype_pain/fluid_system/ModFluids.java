// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.fluid_system;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluids {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "prototype_pain");

    public static final RegistryObject<FlowingFluid> SRC_MEDICAL = FLUIDS.register("medical", FlowingFluid::new);
}
