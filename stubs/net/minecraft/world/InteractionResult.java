// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
