// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
