// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
