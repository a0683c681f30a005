// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
