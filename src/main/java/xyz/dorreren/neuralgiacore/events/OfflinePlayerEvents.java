/*
 * Keeps an OfflinePlayerEntity in the world for each player who is away. On logout one is built
 * from the player and passed to m_7967_ of the player's m_9236_(). On login every server level is
 * scanned for the entity carrying the same UUID; its state is handed back through toPlayer and the
 * entity is discarded. While the entity exists, damage to it becomes limb injuries in its stored
 * PlayerHealthData, and the event amount is zeroed.
 */
package xyz.dorreren.neuralgiacore.events;

import java.util.Optional;
import java.util.UUID;

import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.dorreren.neuralgiacore.entities.OfflinePlayerEntity;

@Mod.EventBusSubscriber(modid = "neuralgiacore", bus= Mod.EventBusSubscriber.Bus.FORGE)
public class OfflinePlayerEvents {
    @SubscribeEvent
    public static void onPlayerLogOut(PlayerEvent.PlayerLoggedOutEvent event) {
        ServerPlayer player = (ServerPlayer) event.getEntity();

        player.m_9236_().m_7967_(OfflinePlayerEntity.createFromPlayer(player));
    }


    @SubscribeEvent
    public static void onPlayerLogIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer)) {
            return;
        }

        ServerPlayer player = (ServerPlayer) event.getEntity();


        // Levels are searched in the order m_129785_() yields them, and the break stops at the
        // first match, so at most one offline entity is restored; if none matches, login goes on
        // unchanged.
        for (ServerLevel world : player.m_9236_().m_7654_().m_129785_()) {
            Optional<OfflinePlayerEntity> persistentPlayer = findPersistentPlayer(world, player.m_20148_());

            if (!persistentPlayer.isPresent()) {
                continue;
            }


            OfflinePlayerEntity offlinePlayer = persistentPlayer.get();
            // toPlayer is called while the entity is still present, and only afterwards is it
            // removed with reason DISCARDED.
            offlinePlayer.toPlayer(player);
            offlinePlayer.m_142687_(Entity.RemovalReason.DISCARDED);
            break;

        }
    }

    /**
     * Linear scan over the level's m_8583_() entities; returns the first OfflinePlayerEntity whose
     * UUID is present and equal, skips those with no UUID, and returns an empty Optional when
     * nothing matches.
     */
    public static Optional<OfflinePlayerEntity> findPersistentPlayer(ServerLevel world, UUID playerUUID) {
        for (Entity entity : world.m_8583_()) {
            if (!(entity instanceof OfflinePlayerEntity)) {
                continue;
            }

            OfflinePlayerEntity offlinePlayer = (OfflinePlayerEntity) entity;
            if (offlinePlayer.getPlayerUUID().isPresent() && offlinePlayer.getPlayerUUID().get().equals(playerUUID)) {
                return Optional.of(offlinePlayer);
            }
        }
        return Optional.empty();
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
            if (event.getEntity() instanceof OfflinePlayerEntity player) {
            // Cancelled events and entities without health data are left alone, with the event
            // amount unchanged.
            if (event.isCanceled()) {
                return;
            }

            PlayerHealthData playerHealth = player.getPlayerHealthData();
            if (playerHealth == null) {
                return;
            }

            int i = 0;
            float damage = event.getAmount();
            // Adrenaline is raised to at least the incoming damage but never lowered.
            playerHealth.setAdrenaline(Math.max(playerHealth.getAdrenaline(),damage * 1));
            // Damage is spread over random limbs in chunks below 4, each capped at what remains,
            // and the 100-round cap bounds the loop when chunks come out tiny. With no player
            // attacker, 6 damage split as 3.2 and then 2.8 (capped from 3.5) ends after two rounds
            // of skin damage.
            while(damage > 0 && i < 100){
                i++;
                Limb randLimb = Limb.weigtedRandomLimb();
                float damage_pass =(float) (Math.random()*4);
                if(damage_pass > damage){
                    damage_pass = damage;
                }
                if(event.getSource().m_7639_() instanceof Player attacker){
                    // Against a player attacker, pain uses a factor in [1, 1.5) and muscle and
                    // skin use factors in [0.5, 1).
                    playerHealth.applyPain(randLimb, playerHealth.painFromDamage((float) (damage_pass*(Math.random()/2+1))));
                    playerHealth.applyMuscleDamage(randLimb, (float) (damage_pass*(Math.random()/2+0.5f)),attacker);
                    playerHealth.applySkinDamage(randLimb, (float) (damage_pass*(Math.random()/2+0.5f)));

                    // The extra-wound chance grows by 0.2 per round, 20% in round one and certain
                    // from round five on. When it fires, the chunk is subtracted twice, so the
                    // pool can go negative and end the loop early.
                    if(Math.random() < i*0.2){
                        playerHealth.applyPain(randLimb, playerHealth.painFromDamage((float) (damage_pass*(Math.random()/2+1.5f))));
                        playerHealth.applyMuscleDamage(randLimb, (float) (damage_pass*(Math.random()/2+0.7f)),attacker);
                        playerHealth.applySkinDamage(randLimb, (float) (damage_pass*(Math.random()/2+0.7f)));
                        playerHealth.applyBleedDamage(randLimb, (float) (damage_pass*(Math.random()/2+0.7f)),attacker);
                        damage-=damage_pass;
                    }
                    damage-=damage_pass;

                    // A successful amputation cuts the remaining pool to a quarter, so fewer
                    // rounds follow.
                    boolean amputated = playerHealth.handleAmputation(randLimb, damage_pass, 26F, attacker);
                    if(amputated){
                        damage/=4;
                    }
                } else {
                    playerHealth.applySkinDamage(randLimb, (float) (damage_pass*(Math.random()/2+0.7f)));
                    damage-=damage_pass;
                }
            }
            // The changed data is written back, and the amount is set to 0 so the entity's own
            // health is not reduced by this event.
            player.setPlayerHealthData(playerHealth);

            event.setAmount(0);
        }
    }
}
