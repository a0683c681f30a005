// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
    boolean m_5776_();

    MinecraftServer m_7654_();
}
