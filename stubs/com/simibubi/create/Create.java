// Stand-in for Create: not Create itself.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("create")
public class Create {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "create");
    /**
     * Create registers its block entity types through Registrate in AllBlockEntityTypes, not in
     * its mod class.
     */
    public static final RegistryObject<BlockEntityType<MechanicalBearingBlockEntity>> MECHANICAL_BEARING = bearing("mechanical_bearing", MechanicalBearingBlockEntity::new);
    // Create's clockwork bearing is a kinetic block entity, not a mechanical bearing
    public static final RegistryObject<BlockEntityType<BlockEntity>> CLOCKWORK_BEARING = bearing("clockwork_bearing", BlockEntity::new);
    /**
     * In Create the windmill bearing uses its own subclass; here it builds a plain
     * MechanicalBearingBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<MechanicalBearingBlockEntity>> WINDMILL_BEARING = bearing("windmill_bearing", MechanicalBearingBlockEntity::new);

    public Create() {
        BLOCK_ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> bearing(String name, BiFunction<BlockEntityType<?>, BlockPos, T> factory) {
        AtomicReference<BlockEntityType<T>> type = new AtomicReference<>();
        return BLOCK_ENTITY_TYPES.register(name, () -> {
            type.set(new BlockEntityType<>(pos -> factory.apply(type.get(), pos)));
            return type.get();
        });
    }
}
