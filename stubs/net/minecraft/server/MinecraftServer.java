// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();

    public void addLevel(ServerLevel level) { if (!levels.contains(level)) levels.add(level); }

    public Iterable<ServerLevel> m_129785_() { return levels; }
}
