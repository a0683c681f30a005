// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();

    public LevelChunk m_7131_(int x, int z) { return chunks.get(new ChunkPos(x, z)); }

    public void addChunk(LevelChunk chunk) { chunks.put(chunk.m_7697_(), chunk); }

    public void removeChunk(ChunkPos pos) { chunks.remove(pos); }
}
