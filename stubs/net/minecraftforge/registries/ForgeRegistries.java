// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    /**
     * Each starts empty here; Forge's registries hold the vanilla entries.
     */
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.get(ResourceKey.createRegistryKey(new ResourceLocation("item")));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.get(ResourceKey.createRegistryKey(new ResourceLocation("entity_type")));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.get(ResourceKey.createRegistryKey(new ResourceLocation("block_entity_type")));
    public static final IForgeRegistry<Fluid> FLUIDS = RegistryManager.get(ResourceKey.createRegistryKey(new ResourceLocation("fluid")));
    public static final IForgeRegistry<FluidType> FLUID_TYPES = RegistryManager.get(ResourceKey.createRegistryKey(new ResourceLocation("forge", "fluid_type")));
}
