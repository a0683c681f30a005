// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;

public class FlowingFluid extends Fluid {
    public FlowingFluid() { }

    public FlowingFluid(FluidType fluidType) { super(fluidType); }

    public Fluid m_5613_() { return this; }
}
