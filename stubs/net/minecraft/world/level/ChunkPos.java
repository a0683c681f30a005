// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level;

public class ChunkPos {
    public final int f_45578_, f_45579_;

    public ChunkPos(int x, int z) {
        f_45578_ = x;
        f_45579_ = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos p && f_45578_ == p.f_45578_ && f_45579_ == p.f_45579_;
    }

    /**
     * Not Minecraft's ChunkPos hash, so hashed iteration order differs.
     */
    @Override
    public int hashCode() { return 31 * f_45578_ + f_45579_; }

    @Override
    public String toString() { return "[" + f_45578_ + ", " + f_45579_ + "]"; }
}
