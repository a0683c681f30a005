// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
}
