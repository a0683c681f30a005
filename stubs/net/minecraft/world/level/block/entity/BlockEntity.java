// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

/**
 * Keeps no level or block state, unlike Minecraft's.
 */
public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos pos;
    public int changes;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos) {
        this.type = type;
        this.pos = pos;
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public BlockPos getBlockPos() { return pos; }

    public void m_6596_() { changes++; }
}
