// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float shadowRadius;
    public T lastRendered;
    public boolean nameTagDrawn;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Always true in this stub, while Minecraft's base check asks whether the entity should show
     * its name and has a custom one.
     */
    protected boolean m_6512_(T entity) {
        return true;
    }

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        lastRendered = entity;
        nameTagDrawn = m_6512_(entity);
    }
}
