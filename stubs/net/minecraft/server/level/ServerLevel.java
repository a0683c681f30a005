// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public Iterable<Entity> m_8583_() {
        entities.removeIf(Entity::isRemoved);
        return List.copyOf(entities);
    }

    public ServerChunkCache m_7726_() { return chunkSource; }
}
