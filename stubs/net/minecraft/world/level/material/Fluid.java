// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.material;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraftforge.fluids.FluidType;

public class Fluid {
    private final FluidType fluidType;
    final Set<TagKey<Fluid>> tags = new LinkedHashSet<>();

    public Fluid() { this(null); }

    public Fluid(FluidType fluidType) { this.fluidType = fluidType; }

    public FluidType getFluidType() {
        if (fluidType == null) throw new RuntimeException("Mod fluids must override getFluidType.");
        return fluidType;
    }

    public FluidState m_76145_() { return new FluidState(this); }

    /**
     * Minecraft's Fluid has no addTag; tags come from its registry.
     */
    public void addTag(TagKey<Fluid> tag) { tags.add(tag); }
}
