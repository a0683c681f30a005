// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.client.moodles;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractMoodleVisual {
    private MoodleStatus status = MoodleStatus.NONE;

    public abstract MoodleStatus calculateStatus(Player player);

    public abstract ResourceLocation renderIcon(GuiGraphics guiGraphics, float partialTicks, int x, int y);

    public abstract List<Component> getTooltip(Player player);

    public void update(Player player) {
        status = calculateStatus(player);
    }

    public MoodleStatus getMoodleStatus() {
        return status;
    }
}
