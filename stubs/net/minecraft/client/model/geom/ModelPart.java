// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.client.model.geom;

public final class ModelPart {
    public final ModelLayerLocation layer;

    public ModelPart(ModelLayerLocation layer) {
        this.layer = layer;
    }
}
