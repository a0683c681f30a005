// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
