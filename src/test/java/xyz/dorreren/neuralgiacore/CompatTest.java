/*
 * Checks how the mod hooks into other mods: TFC chunk climate updates driven by server ticks,
 * ComputerCraft peripherals for Create bearings, fallback medical fluids for foreign fluids, TFC
 * food and thirst, and pulley stress. Each test builds its own TestWorld. Helpers post chunk-load
 * and server-tick events on the Forge bus, so the mod's handlers run as they would in game. The
 * bearing test changes global registries and System.err, and restores both in a finally block
 * before asserting.
 */
package xyz.dorreren.neuralgiacore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.simibubi.create.Create;

import dan200.computercraft.impl.Peripherals;

import net.adinvas.prototype_pain.ModMedicalFluids;
import net.adinvas.prototype_pain.Util;
import net.dries007.tfc.common.capabilities.food.FoodData;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.dries007.tfc.world.chunkdata.ChunkData;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import xyz.dorreren.neuralgiacore.peripherals.BearingPeripheral;
import xyz.dorreren.neuralgiacore.registers.RegisterMedicalFluids;
import yay.evy.everest.vstuff.content.pulley.PhysPulleyBlockEntity;

class CompatTest {
    private final TestWorld world = new TestWorld();

    /**
     * Creates the chunk at (x, 7) and adds it to the chunk source only for the server level. It
     * then posts ChunkEvent.Load with isNew, so handlers see the flag a real load would carry.
     */
    private LevelChunk load(Level level, int x, boolean isNew) {
        LevelChunk chunk = new LevelChunk(level, new ChunkPos(x, 7));
        if (level == world.level) world.level.m_7726_().addChunk(chunk);
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, isNew));
        return chunk;
    }

    private void serverTick(TickEvent.Phase phase) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, world.server));
    }

    @Test
    void climateUpdatesOnTheNextServerTickForLoadedOldChunks() {
        // The test expects only old chunks still loaded in the server level at the END phase to
        // get a last climate update equal to the game time, 1234. START changes nothing. A new
        // chunk, a chunk from a client level and one missing from the chunk source at that tick
        // all stay at -1.
        world.level.setGameTime(1234);
        LevelChunk old = load(world.level, 1, false), fresh = load(world.level, 2, true);
        LevelChunk client = load(new ClientLevel(), 3, false), unloaded = load(world.level, 4, false);
        world.level.m_7726_().removeChunk(unloaded.m_7697_());
        serverTick(TickEvent.Phase.START);
        assertEquals(-1, ChunkData.get(old).getLastClimateUpdateTick());
        serverTick(TickEvent.Phase.END);
        // The unloaded chunk is added back before another END tick but still stays at -1, so a
        // chunk skipped once is not expected to be picked up later.
        world.level.m_7726_().addChunk(unloaded);
        serverTick(TickEvent.Phase.END);
        assertEquals(1234, ChunkData.get(old).getLastClimateUpdateTick());
        for (LevelChunk c : List.of(fresh, client, unloaded)) assertEquals(-1, ChunkData.get(c).getLastClimateUpdateTick());
    }

    @Test
    void bearingPeripheralsOnlyForCreateBearings() {
        // Clockwork bearings get no peripheral, while mechanical and windmill bearings both get a
        // BearingPeripheral reporting the type "mechanical_bearing".
        BlockPos pos = new BlockPos(0, 64, 0);
        world.level.setBlockEntity(Create.CLOCKWORK_BEARING.get().create(pos));
        assertNull(Peripherals.getPeripheral(world.level, pos, Direction.UP));
        for (var type : List.of(Create.MECHANICAL_BEARING, Create.WINDMILL_BEARING)) {
            world.level.setBlockEntity(type.get().create(pos));
            var peripheral = assertInstanceOf(BearingPeripheral.class, Peripherals.getPeripheral(world.level, pos, Direction.UP));
            assertEquals("mechanical_bearing", peripheral.getType());
        }
        // A block entity type from another mod whose factory returns null; it is used at the end
        // to check that unrelated types get no peripheral.
        BlockEntityType<BlockEntity> gun = new BlockEntityType<>(p -> null);
        ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation("crusty_chunks", "machine_gun"), gun);
        ResourceLocation windmill = new ResourceLocation("create", "windmill_bearing");
        // Registering null under the windmill id makes its lookup fail during common setup. Setup
        // must log the missing type on System.err rather than stop.
        ForgeRegistries.BLOCK_ENTITY_TYPES.register(windmill, null); // as if Create had left it out
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            FMLJavaModLoadingContext.get().getModEventBus().post(setup);
            setup.runWork();
        } finally {
            System.setErr(err);
            ForgeRegistries.BLOCK_ENTITY_TYPES.register(windmill, Create.WINDMILL_BEARING.get());
        }
        assertTrue(log.toString().contains("Could not find block entity type: create:windmill_bearing"), log.toString());
        world.level.setBlockEntity(new BlockEntity(gun, pos));
        assertNull(Peripherals.getPeripheral(world.level, pos, Direction.UP));
    }

    @Test
    void fallbackFluidFollowsTypeThenTag() {
        // A fluid whose type is registered as gtceu:ethanol maps to ETHANOL, and one tagged
        // tfc:alcohols maps to WEAK_ALCOHOL. Any other fluid falls back to VANILLA_WATER.
        FluidType gtEthanol = new FluidType();
        ForgeRegistries.FLUID_TYPES.register(new ResourceLocation("gtceu", "ethanol"), gtEthanol);
        Fluid beer = new Fluid(new FluidType());
        beer.addTag(new TagKey<>(ForgeRegistries.FLUIDS.getRegistryKey(), new ResourceLocation("tfc", "alcohols")));
        assertSame(RegisterMedicalFluids.ETHANOL.get(), Util.getFallback(new Fluid(gtEthanol)));
        assertSame(RegisterMedicalFluids.WEAK_ALCOHOL.get(), Util.getFallback(beer));
        assertSame(ModMedicalFluids.VANILLA_WATER.get(), Util.getFallback(new Fluid(new FluidType())));
    }

    @Test
    void tfcFoodKeepsHealthAndSickensOnPoorMeals() {
        ServerPlayer player = world.login("Eater");
        TFCFoodData food = (TFCFoodData) player.m_36324_();
        // The first tick is expected to leave thirst at 100. After that, thirst 0 held for 100
        // ticks on NORMAL and 100 on HARD must still leave max health and health at 20.
        food.tick(player);
        assertEquals(100, food.getThirst());
        food.setThirst(0);
        for (Difficulty difficulty : List.of(Difficulty.NORMAL, Difficulty.HARD)) {
            world.level.setDifficulty(difficulty);
            for (int i = 0; i < 100; i++) food.tick(player);
        }
        assertEquals(20, player.getMaxHealth());
        assertEquals(20, player.m_21223_());

        // One meal with these FoodData values is expected to add 6.4 sickness. A second identical
        // meal adds 0.8 × 16.7 × 0.11 ≈ 1.47 more.
        food.eat(new FoodData(20, 0, 0, 1, 0.1f, 0.1f, 0.1f, 0.1f));
        assertEquals(6.4f, TestWorld.extras(player).getSickness(), 1e-4);
        food.eat(new FoodData(20, 0, 0, 1, 0.1f, 0.1f, 0.1f, 0.1f));
        assertEquals(6.4f + 0.8f * 16.7f * 0.11f, TestWorld.extras(player).getSickness(), 1e-3);
    }

    @Test
    void ropePulleyStressIsFixed() {
        PhysPulleyBlockEntity pulley = new PhysPulleyBlockEntity();
        // With rope length 64 and load 2000, the stress applied is expected to be 8.
        pulley.setRopeLength(64);
        pulley.setLoad(2000);
        assertEquals(8, pulley.calculateStressApplied());
    }
}
