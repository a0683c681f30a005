// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
