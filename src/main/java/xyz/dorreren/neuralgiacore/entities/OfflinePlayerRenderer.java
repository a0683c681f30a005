/*
 * Draws OfflinePlayerEntity on the client with a standard player model and the stored player's
 * skin. A static cache maps UUID strings to GameProfiles. The first render for a UUID stores a
 * bare profile built from the UUID and name, then asks SkullBlockEntity to fill it in, and the
 * callback replaces the cache entry with the completed profile. Every frame takes its texture from
 * the skin manager for whichever profile is cached.
 */
package xyz.dorreren.neuralgiacore.entities;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.SkullBlockEntity;

public class OfflinePlayerRenderer extends LivingEntityRenderer<OfflinePlayerEntity, PlayerModel<OfflinePlayerEntity>> {

    public OfflinePlayerRenderer(EntityRendererProvider.Context context) {
        // The final 0.0F is the shadow radius, so no shadow is drawn under the model.
        super(context, new PlayerModel<OfflinePlayerEntity>(context.m_174023_(ModelLayers.f_171162_), false), 0.0F);
    }

    /**
     * The cache is static, so it is shared by all renderer instances, and entries are only ever
     * added or replaced. Entities with no UUID all share the one entry under the fallback UUID.
     */
    private static HashMap<String, GameProfile> players = new HashMap<>();

    @Override
    public ResourceLocation m_5478_(OfflinePlayerEntity offlinePlayerEntity) {
        UUID uuid = offlinePlayerEntity.getPlayerUUID().orElse(new UUID(0, 0));
        String name = offlinePlayerEntity.getPlayerName();

        GameProfile gameProfile;
        // Until the SkullBlockEntity callback runs, the bare profile holding only the UUID and
        // name is what the texture lookup receives.
        if (players.containsKey(uuid.toString())) {
            gameProfile = players.get(uuid.toString());
        } else {
            gameProfile = new GameProfile(uuid, name);
            players.put(uuid.toString(), gameProfile);
            SkullBlockEntity.m_155738_(gameProfile, profile -> {
                players.put(uuid.toString(), profile);
            });
        }
        return Minecraft.m_91087_().m_91109_().m_240306_(gameProfile);
    }

    @Override
    public void m_7392_(OfflinePlayerEntity entity, float entityYaw, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLightIn) {
        // Offset the lying model
        matrixStack.m_252880_(1f,0.2f,0f);

        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLightIn);
    }

    @Override
    protected boolean m_6512_(OfflinePlayerEntity offlinePlayerEntity) {
        return false;
    }
}
