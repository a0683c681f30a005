// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

    /**
     * Minecraft's create also takes a block state.
     */
    public T create(BlockPos pos) { return factory.create(pos); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos);
    }
}
