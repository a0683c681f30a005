// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.material;

import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

/**
 * Carries no properties, unlike Minecraft's.
 */
public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) { this.fluid = fluid; }

    public Stream<TagKey<Fluid>> m_205075_() { return fluid.tags.stream(); }
}
