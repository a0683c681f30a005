// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
