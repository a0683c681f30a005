/*
 * Class initialisation runs ModLoader.load once, so every test class that builds a TestWorld sees
 * the same loaded mod and registries. Each instance owns a new server holding its one level. login
 * spawns the player there and posts PlayerLoggedInEvent so login handlers run. health throws when
 * the capability is absent, and extras reads the same object through the accessor interface.
 */
package xyz.dorreren.neuralgiacore;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.ModLoader;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

/** The host's part for tests: the mod loaded as Forge loads it, a server with one level, players logged in. */
public final class TestWorld {
    static { ModLoader.load(); }

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server);

    public TestWorld() { server.addLevel(level); }

    public ServerPlayer login(String name) { return login(new ServerPlayer(level, new GameProfile(UUID.randomUUID(), name))); }

    public ServerPlayer login(ServerPlayer player) {
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static PlayerHealthData health(Player player) {
        return player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).resolve().orElseThrow();
    }

    public static IPlayerHealthDataAccessor extras(Player player) { return (IPlayerHealthDataAccessor) health(player); }
}
