// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
    @Override
    public String toString() {
        ResourceLocation name = ForgeRegistries.FLUID_TYPES.getKey(this);
        return name != null ? name.toString() : "Unregistered FluidType";
    }
}
