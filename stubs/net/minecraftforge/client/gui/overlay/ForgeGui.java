// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
    public int leftHeight = 39;
    public boolean drawSurvivalElements = true;

    public boolean shouldDrawSurvivalElements() {
        return drawSurvivalElements;
    }
}
