/*
 * Reacts to entity interactions and block right-clicks. Interacting with an entity of type
 * EntityType.f_20532_ calls m_7998_ on it when the source is a ServerPlayer with m_6144_() true
 * and the target's consciousness is below 10. A GHOST target gets m_20329_ instead. A server-side
 * block right-click takes the clicker's m_146895_() and, for a Player or OfflinePlayerEntity,
 * calls m_8127_ and then m_142098_ with the clicked position, adding one to m_123342_().
 */
package xyz.dorreren.neuralgiacore.events;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.dorreren.neuralgiacore.NeuralgiaCoreMod;
import xyz.dorreren.neuralgiacore.entities.OfflinePlayerEntity;

@Mod.EventBusSubscriber
public class PickUpUnconsciousPlayerEvent {
    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        Entity target = event.getTarget();
        Entity source = event.getEntity();
        if (target.m_6095_() == EntityType.f_20532_ && source.m_6144_()) {
            if (source instanceof ServerPlayer) {
                target.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {
                    // The threshold is 10, below the 20 that starts the ragdoll push in
                    // DamageTypeEvent; targets without the capability are never acted on.
                    if (healthData.getContiousness() < 10) {
                        target.m_7998_(source, false);
                    }});
                }

        }
        else if (target.m_6095_() == NeuralgiaCoreMod.GHOST.get() && source.m_6144_()) {
            // This branch has no ServerPlayer or consciousness check.
            target.m_20329_(source);
        }
    }


    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getEntity() instanceof ServerPlayer)) {
            return;
        }

        Entity source = event.getEntity();
        Entity passenger = source.m_146895_();
        BlockPos pos = event.getPos();


        // Any other result of m_146895_(), null included, is ignored.
        if (passenger instanceof Player || passenger instanceof OfflinePlayerEntity) {

                    passenger.m_8127_();
                    passenger.m_142098_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());


        }
    }
}
