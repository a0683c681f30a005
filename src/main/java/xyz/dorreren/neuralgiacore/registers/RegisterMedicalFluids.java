/*
 * Registers the mod's medical fluids into the prototype_pain medical fluid registry under the
 * neuralgiacore namespace. Passing the mod event bus to register lets the suppliers run, after
 * which each handle resolves.
 */
package xyz.dorreren.neuralgiacore.registers;

import net.adinvas.prototype_pain.ModMedicalRegistry;
import net.adinvas.prototype_pain.fluid_system.MedicalFluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import xyz.dorreren.neuralgiacore.MedicalEffects;

public class RegisterMedicalFluids {
    public static final DeferredRegister<MedicalFluid> MEDICAL_FLUIDS =
            DeferredRegister.create(ModMedicalRegistry.MEDICAL_FLUIDS_KEY, "neuralgiacore");

    /**
     * Each fluid pairs an effect from MedicalEffects with a colour given as a hex RGB int.
     */
    public static final RegistryObject<MedicalFluid> BLOOD = MEDICAL_FLUIDS.register("blood",
            () -> new MedicalFluid(MedicalEffects.BLOOD, 0x8a0303));

    public static final RegistryObject<MedicalFluid> WEAK_ALCOHOL = MEDICAL_FLUIDS.register("weak_alcohol",
            () -> new MedicalFluid(MedicalEffects.WEAK_ALCOHOL, 0xc2a98f));

    public static final RegistryObject<MedicalFluid> ETHANOL = MEDICAL_FLUIDS.register("ethanol",
            () -> new MedicalFluid(MedicalEffects.ETHANOL, 0xe6e8f2));




    /**
     * A DeferredRegister throws if it is attached to a second bus, so call this once.
     */
    public static void register(IEventBus eventBus) {
        MEDICAL_FLUIDS.register(eventBus);
    }
}
