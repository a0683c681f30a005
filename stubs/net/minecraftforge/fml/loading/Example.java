// Stand-in for Minecraft and Forge (host): not the game itself; one short session with the mod loaded.
package net.minecraftforge.fml.loading;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.limbs.Limb;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import xyz.dorreren.neuralgiacore.entities.OfflinePlayerEntity;
import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

public class Example {
    public static void main(String[] args) {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        server.addLevel(level);
        ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"));
        player.m_6034_(10, 64, -5);
        level.m_7967_(player);
        // Login, jump and logout events are posted by hand here, where in the game Forge posts
        // them itself.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));

        player.hurt(new DamageSource("onFire", null), 2f);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
        for (int tick = 0; tick < 5; tick++) player.m_8119_();

        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(data -> {
            for (Limb limb : Limb.values()) {
                System.out.printf("%-10s pain %6.2f  skin %6.2f  muscle %6.2f%n", limb,
                        data.getLimbPain(limb), data.getLimbSkinHealth(limb), data.getLimbMuscleHealth(limb));
            }
            System.out.printf("oxygen %.2f, health %.1f, sickness %.2f (health data as %s)%n", data.getOxygen(),
                    player.m_21223_(), ((IPlayerHealthDataAccessor) data).getSickness(), IPlayerHealthDataAccessor.class.getSimpleName());
        });

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.DISCARDED);
        for (var entity : level.m_8583_()) {
            if (entity instanceof OfflinePlayerEntity ghost) {
                System.out.printf("ghost left behind: %s (%s) at %.1f %.1f %.1f, health %.1f, pose %s%n", ghost.getPlayerName(),
                        ghost.getPlayerUUID().orElseThrow(), ghost.m_20185_(), ghost.m_20186_(), ghost.m_20189_(),
                        ghost.m_21223_(), ghost.getPose());
            }
        }
    }
}
