// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain;

import net.adinvas.prototype_pain.fluid_system.ModFluids;
import net.adinvas.prototype_pain.item.ModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("prototype_pain")
public class PrototypePain {
    public PrototypePain() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModMedicalFluids.MEDICAL_FLUIDS.register(bus);
        ModFluids.FLUIDS.register(bus);
        ModItems.ITEMS.register(bus);
    }
}
