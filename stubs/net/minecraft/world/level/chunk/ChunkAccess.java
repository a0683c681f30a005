// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public abstract class ChunkAccess {
    private final Level level;
    private final ChunkPos pos;

    /**
     * Minecraft's ChunkAccess constructor takes no Level.
     */
    protected ChunkAccess(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public ChunkPos m_7697_() { return pos; }

    public Level getLevel() { return level; }
}
