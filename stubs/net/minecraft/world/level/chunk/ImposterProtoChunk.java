// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.chunk;


public class ImposterProtoChunk extends ChunkAccess {
    private final LevelChunk wrapped;

    /**
     * allowWrites is ignored, unlike in Minecraft.
     */
    public ImposterProtoChunk(LevelChunk wrapped, boolean allowWrites) {
        super(wrapped.getLevel(), wrapped.m_7697_());
        this.wrapped = wrapped;
    }

    public LevelChunk getWrapped() { return wrapped; }
}
