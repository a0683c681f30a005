// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.core;

public interface Registry<T> { }
