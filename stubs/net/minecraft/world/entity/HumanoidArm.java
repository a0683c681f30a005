// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
