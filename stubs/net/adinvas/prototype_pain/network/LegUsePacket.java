// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.network;

import java.util.function.Supplier;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.limbs.Limb;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class LegUsePacket {
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) return;
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(data -> {
                for (Limb limb : new Limb[]{Limb.LEFT_LEG, Limb.RIGHT_LEG, Limb.LEFT_FOOT, Limb.RIGHT_FOOT}) {
                    float damage = data.getLimbFracture(limb) + data.getLimbDislocated(limb);
                    float splint = data.hasLimbSplint(limb) ? 0.5f : 1f;
                    if (damage > 0f) data.applyPain(limb, 0.4f * splint * Math.min(1f, damage / 100f));
                }
            });
        });
        ctx.get().setPacketHandled(true);
    }
}
