/*
 * Serves as the mod entry point: the constructor attaches the item, medical fluid, creative tab
 * and entity type registers to the mod event bus and hooks common setup. During common setup it
 * queues work that looks up block entity types in the create and crusty_chunks namespaces. For
 * each type it finds, it registers a ComputerCraft peripheral provider. Bearing providers wrap
 * matching block entities in a BearingPeripheral, while a type that cannot be found is logged as a
 * warning and skipped.
 */
package xyz.dorreren.neuralgiacore;

import com.mojang.logging.LogUtils;
import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;

import dan200.computercraft.api.ForgeComputerCraftAPI;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import xyz.dorreren.neuralgiacore.entities.OfflinePlayerEntity;
import xyz.dorreren.neuralgiacore.peripherals.BearingPeripheral;
import xyz.dorreren.neuralgiacore.registers.RegisterItems;
import xyz.dorreren.neuralgiacore.registers.RegisterMedicalFluids;

@Mod("neuralgiacore")
public class NeuralgiaCoreMod {
    
    public static final String MOD_ID = "neuralgiacore";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public static void initialize() {
        LOGGER.info("Hello from neuralgia core!");
    }

    /**
     * ENTITY_TYPES is declared below the constructor, but it is already set here because static
     * fields are initialised before any instance is built.
     */
    public NeuralgiaCoreMod() {
        initialize();

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        RegisterItems.ITEMS.register(modEventBus);

        RegisterMedicalFluids.register(modEventBus);

        NeuralgiaCoreCreativeTab.CREATIVE_TABS.register(modEventBus);

        ENTITY_TYPES.register(modEventBus);

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    // Register entity types
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    // Register offline player entity
    public static final RegistryObject<EntityType<OfflinePlayerEntity>> GHOST = ENTITY_TYPES.register("ghost",
            () -> EntityType.Builder.m_20704_(OfflinePlayerEntity::new, MobCategory.MISC)
                    .m_20699_(2.0f, 4.0f).setCustomClientFactory((spawnEntity, world) -> new OfflinePlayerEntity(world))
                    .m_20712_("ghost"));

    /**
     * enqueueWork defers peripheral registration until after registries are filled, so the create
     * and crusty_chunks block entity types can be found by name.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(this::registerPeripherals);
    }

    /**
     * Each name is looked up on its own, so one that is missing only logs a warning and does not
     * stop the others.
     */
    private void registerPeripherals() {
        // Register all bearing peripherals
        registerBearingPeripheral("mechanical_bearing");
        registerBearingPeripheral("clockwork_bearing");
        registerBearingPeripheral("windmill_bearing");

        registerGunPeripheral("machine_gun");
    }

    /**
     * The type is resolved once, at setup. The provider lambda captures it and compares it by
     * identity with the type of whatever block entity sits at the queried position.
     */
    private void registerBearingPeripheral(String blockEntityName) {
        BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(
                new ResourceLocation("create", blockEntityName));

        if (type != null) {
            // The provider runs for each queried position, and returning null means it offers no
            // peripheral there.
            ForgeComputerCraftAPI.registerPeripheralProvider((level, pos, direction) -> {
                BlockEntity blockEntity = level.m_7702_(pos);
                if (blockEntity != null && blockEntity.m_58903_() == type) {
                    // If a registered bearing type's block entity is not a
                    // MechanicalBearingBlockEntity, the cast fails, the position is logged and no
                    // peripheral is offered.
                    try {
                        MechanicalBearingBlockEntity bearing = (MechanicalBearingBlockEntity) blockEntity;
                        // LazyOptional.of defers building the BearingPeripheral until the optional
                        // is first resolved.
                        return LazyOptional.of(() -> new BearingPeripheral(bearing));
                    } catch (ClassCastException e) {
                        LOGGER.error("Failed to cast block entity to MechanicalBearingBlockEntity at {}", pos);
                        return null;
                    }
                }
                return null;
            });

            LOGGER.debug("Registered peripheral for {}", blockEntityName);
        } else {
            LOGGER.warn("Could not find block entity type: create:{}", blockEntityName);
        }
    }

    /**
     * Uses the same lookup, identity check and logging as registerBearingPeripheral, but in the
     * crusty_chunks namespace.
     */
    private void registerGunPeripheral(String blockEntityName) {
        BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(
                new ResourceLocation("crusty_chunks", blockEntityName));

        if (type != null) {
            ForgeComputerCraftAPI.registerPeripheralProvider((level, pos, direction) -> {
                BlockEntity blockEntity = level.m_7702_(pos);
                if (blockEntity != null && blockEntity.m_58903_() == type) {
                    // No peripheral provided for guns yet
                    return null;
                }
                return null;
            });

            LOGGER.debug("Registered peripheral for {}", blockEntityName);
        } else {
            LOGGER.warn("Could not find block entity type: crusty_chunks:{}", blockEntityName);
        }
    }
}
