/*
 * Checks that loading the mod fills the registries with its items, the ghost entity type, the
 * creative tab and three medical fluids with their colours. It also checks that constructing the
 * main mod class prints its greeting on System.err.
 */
package xyz.dorreren.neuralgiacore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.adinvas.prototype_pain.ModMedicalRegistry;
import net.adinvas.prototype_pain.fluid_system.MedicalFluid;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

import xyz.dorreren.neuralgiacore.items.LinenBandage;

class ModLoadTest {
    static { new TestWorld(); }

    private static ResourceLocation id(String path) { return new ResourceLocation(NeuralgiaCoreMod.MOD_ID, path); }

    @Test
    void loadingFillsTheRegistriesAndConstructingGreets() {
        for (String item : new String[]{"bandage", "towelette", "syringe", "blood_bag", "opium_powder", "morphine_powder"}) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(id(item)), item);
        }
        assertInstanceOf(LinenBandage.class, ForgeRegistries.ITEMS.getValue(id("bandage")));
        assertSame(NeuralgiaCoreMod.GHOST.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("ghost")));
        assertSame(NeuralgiaCoreCreativeTab.NEURALGIA_TAB.get(), RegistryManager.get(Registries.f_279569_).getValue(id("neuralgiatab")));
        IForgeRegistry<MedicalFluid> fluids = RegistryManager.get(ModMedicalRegistry.MEDICAL_FLUIDS_KEY);
        assertEquals(0x8a0303, fluids.getValue(id("blood")).getColor());
        assertEquals(0xc2a98f, fluids.getValue(id("weak_alcohol")).getColor());
        assertEquals(0xe6e8f2, fluids.getValue(id("ethanol")).getColor());

        // System.err is swapped for a buffer only around the constructor and restored in finally,
        // so the greeting can be searched for afterwards.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            new NeuralgiaCoreMod();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Hello from neuralgia core!"), log.toString());
    }
}
