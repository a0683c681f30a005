// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
