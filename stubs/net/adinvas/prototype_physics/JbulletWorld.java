// Stand-in for Prototype Physics: not Prototype Physics itself.
package net.adinvas.prototype_physics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class JbulletWorld {
    private static final Map<ServerLevel, JbulletWorld> WORLDS = new WeakHashMap<>();
    private final Map<UUID, PlayerPhysics> players = new HashMap<>();

    public static synchronized JbulletWorld get(ServerLevel level) {
        return WORLDS.computeIfAbsent(level, l -> new JbulletWorld());
    }

    public PlayerPhysics getPlayerPhys(ServerPlayer player) {
        return players.computeIfAbsent(player.m_20148_(), id -> new PlayerPhysics(player));
    }
}
