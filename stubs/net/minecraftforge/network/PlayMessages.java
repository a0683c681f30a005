// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.network;

public class PlayMessages {
    /**
     * Carries nothing, unlike Forge's.
     */
    public static class SpawnEntity {
    }
}
