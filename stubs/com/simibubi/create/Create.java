// Stand-in for Create: not Create itself.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("create")
public class Create {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "create");
    public static final RegistryObject<BlockEntityType<MechanicalBearingBlockEntity>> MECHANICAL_BEARING = bearing("mechanical_bearing");
    public static final RegistryObject<BlockEntityType<MechanicalBearingBlockEntity>> CLOCKWORK_BEARING = bearing("clockwork_bearing");
    public static final RegistryObject<BlockEntityType<MechanicalBearingBlockEntity>> WINDMILL_BEARING = bearing("windmill_bearing");

    public Create() {
        BLOCK_ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private static RegistryObject<BlockEntityType<MechanicalBearingBlockEntity>> bearing(String name) {
        AtomicReference<BlockEntityType<MechanicalBearingBlockEntity>> type = new AtomicReference<>();
        return BLOCK_ENTITY_TYPES.register(name, () -> {
            type.set(new BlockEntityType<>(pos -> new MechanicalBearingBlockEntity(type.get(), pos)));
            return type.get();
        });
    }
}
