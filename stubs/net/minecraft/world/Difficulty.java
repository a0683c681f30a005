// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
