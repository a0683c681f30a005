/*
 * Replaces the leg-use packet handler so that, on the server, using the legs adds pain to
 * fractured or dislocated legs and feet. The base pain per packet comes from three player flags,
 * is overridden while m_20159_ is true, and is halved on splinted limbs. A side is spared when the
 * stack checked for it is a walking cane. painFromDamage scales the base pain by a share that
 * grows toward 1 as limb damage rises.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import java.util.function.Supplier;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.network.LegUsePacket;
import net.dries007.tfc.common.entities.TFCEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LegUsePacket.class)
public class MixinLegUsePacket {

    @Overwrite(remap = false)
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the pain logic to the main thread, while the packet is marked handled
        // at once, before that work runs.
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();
            // getSender is null when there is no sending player, and then nothing is applied.
            if (player != null) {

                tfcpain$onLegUse(player);
            }
        });
        ctx.get().setPacketHandled(true);
    }
    @Unique
    private void tfcpain$onLegUse(Player player) {
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(playerHealthData -> {
            // Base 0.4 times three flag factors of 0.1, 1.5 and 0.5: only m_20142_ true gives 0.6,
            // and all three true gives 0.03.
            float pain_per_tick = 0.4f * (player.m_20143_() ? 0.1f : 1.0f) * (player.m_20142_() ? 1.5f : 1.0f) * (player.m_6047_() ? 0.5f : 1.0f);
            // When m_20159_ is true the flag factors are discarded: if the m_20202_ entity is a
            // TFC horse, donkey or mule the pain is a flat 0.3, otherwise 0, which skips all pain
            // below.
            if (player.m_20159_()) {

                if (!(player.m_20202_().m_6095_() == TFCEntities.HORSE.get()) && !(player.m_20202_().m_6095_() == TFCEntities.DONKEY.get()) && !(player.m_20202_().m_6095_() == TFCEntities.MULE.get())) {
                    pain_per_tick = 0.0f;
                } else {
                    pain_per_tick = 0.3f;
                }
            }

            if (pain_per_tick != 0.0f) {
                // The stack from m_21206_ governs the right leg and foot, and the one from
                // m_21205_ the left; a cane there spares that side.
                if (!canSupport(player.m_21206_())) {
                    // Damage is fracture plus dislocation; pain is applied only when it is above
                    // 0, and a splint halves the base first.
                    float rightLegDamage = playerHealthData.getLimbFracture(Limb.RIGHT_LEG) + playerHealthData.getLimbDislocated(Limb.RIGHT_LEG);
                    if (rightLegDamage > 0.0f) {
                        playerHealthData.applyPain(Limb.RIGHT_LEG, painFromDamage(pain_per_tick * (playerHealthData.hasLimbSplint(Limb.RIGHT_LEG) ? 0.5f : 1.0f), rightLegDamage));
                    }

                    float rightFootDamage = playerHealthData.getLimbFracture(Limb.RIGHT_FOOT) + playerHealthData.getLimbDislocated(Limb.RIGHT_FOOT);
                    if (rightFootDamage > 0.0f) {
                        playerHealthData.applyPain(Limb.RIGHT_FOOT, painFromDamage(pain_per_tick * (playerHealthData.hasLimbSplint(Limb.RIGHT_FOOT) ? 0.5f : 1.0f), rightFootDamage));
                    }
                }

                if (!canSupport(player.m_21205_())) {
                    float leftLegDamage = playerHealthData.getLimbFracture(Limb.LEFT_LEG) + playerHealthData.getLimbDislocated(Limb.LEFT_LEG);
                    if (leftLegDamage > 0.0f) {
                        playerHealthData.applyPain(Limb.LEFT_LEG, painFromDamage(pain_per_tick * (playerHealthData.hasLimbSplint(Limb.LEFT_LEG) ? 0.5f : 1.0f), leftLegDamage));
                    }

                    float leftFootDamage = playerHealthData.getLimbFracture(Limb.LEFT_FOOT) + playerHealthData.getLimbDislocated(Limb.LEFT_FOOT);
                    if (leftFootDamage > 0.0f) {
                        playerHealthData.applyPain(Limb.LEFT_FOOT, painFromDamage(pain_per_tick * (playerHealthData.hasLimbSplint(Limb.LEFT_FOOT) ? 0.5f : 1.0f), leftFootDamage));
                    }
                }
            }
        });
    }
    @Unique
    private static float painFromDamage(float basePain, float damage) {
        // Zero or negative damage yields no pain.
        if (damage <= 0.0f) return 0.0f;
        float K = 1.25f;
        // Saturating curve with K = 1.25: damage 0.5 gives about 46% of basePain, damage 1 about
        // 71%, and damage 2 about 92%.
        return basePain * (1 - (float)Math.exp(-K * damage));
    }

    @Unique
    private boolean canSupport(ItemStack item) {
        // The item's toString is compared exactly with the two cane names, so the check depends on
        // that exact string form.
        return item.m_41720_().toString().equals("refined_walking_cane") || item.m_41720_().toString().equals("walking_cane");
    }
}
