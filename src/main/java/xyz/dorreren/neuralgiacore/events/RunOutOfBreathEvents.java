/*
 * Drains oxygen from server players' health capability: a flat 3.0 for each jump, and a per-tick
 * cost under the condition tested below.
 */
package xyz.dorreren.neuralgiacore.events;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RunOutOfBreathEvents {

    @SubscribeEvent
    public static void onLivingJumpEvent(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA, null).ifPresent(cap -> {
                cap.setOxygen((cap.getOxygen() - 3.0F));
            });
        }
    }
    @SubscribeEvent
    public static void onSprintEvent(TickEvent.PlayerTickEvent event) {
        // Only the START phase is handled, so the cost is charged once per tick rather than in
        // both phases; at 20 ticks per second that is 3.0 oxygen per second, the same as one jump.
        if (event.phase == TickEvent.Phase.START && event.player instanceof ServerPlayer player) {
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA, null).ifPresent(cap -> {
                // Sprinting costs 0.15 oxygen per tick, except while swimming.
                if(player.m_20142_()&&!player.m_6069_()) {
                    cap.setOxygen((cap.getOxygen() - 0.15F));
                }
            });
        }
    }
}
