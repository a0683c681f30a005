/*
 * Turns the sepsis level in the player's health capability into a moodle severity, then draws the
 * sepsis icon and builds a two-line tooltip for that severity. The bands are above 80 CRITICAL,
 * above 50 HEAVY, above 10 NORMAL, otherwise NONE. The tooltip is driven by getMoodleStatus() and
 * does not read its player argument.
 */
package xyz.dorreren.neuralgiacore.moodles;

import java.util.ArrayList;
import java.util.List;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.client.moodles.AbstractMoodleVisual;
import net.adinvas.prototype_pain.client.moodles.MoodleStatus;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

public class SepsisMoodle extends AbstractMoodleVisual {
    @Override
    public MoodleStatus calculateStatus(Player player) {
        // No capability lookup happens when this check fails; the result is NONE.
        if (!player.m_7578_()) {
            return MoodleStatus.NONE;

        }

        // A player without the health capability gets NONE from orElse; the cast assumes the
        // health data implements IPlayerHealthDataAccessor.
        return player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).map(healthData -> {
            var accessor = (IPlayerHealthDataAccessor) healthData;
            float sepsis = accessor.getSepsis();
            // Example: sepsis 50.0 is not above 50, so it falls to the NORMAL branch, while 50.1
            // reaches HEAVY.
            if (sepsis > 80) {
                return MoodleStatus.CRITICAL;
            } else if (sepsis > 50) {
                return MoodleStatus.HEAVY;
            } else if (sepsis > 10) {
                return MoodleStatus.NORMAL;
            }
            return MoodleStatus.NONE;
        }).orElse(MoodleStatus.NONE);
    }

    @Override
    public ResourceLocation renderIcon(GuiGraphics guiGraphics, float partialTicks, int x, int y) {
        var tex = new ResourceLocation("neuralgiacore", "textures/moodles/sepsis.png");
        // Draws the icon at the given position and returns the same location.
        guiGraphics.m_280163_(tex, x, y, 0, 0, 16, 16, 16, 16);
        return tex;
    }

    @Override
    public List<Component> getTooltip(Player player) {
        List<Component> componentList = new ArrayList<>();
        // Titles go yellow, gold, red as severity rises and descriptions stay gray; NONE returns
        // an empty list.
        switch (getMoodleStatus()) {
            case NORMAL -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sepsis.title1").m_130940_(ChatFormatting.YELLOW));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sepsis.description1").m_130940_(ChatFormatting.GRAY));
            }
            case HEAVY -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sepsis.title2").m_130940_(ChatFormatting.GOLD));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sepsis.description2").m_130940_(ChatFormatting.GRAY));
            }
            case CRITICAL -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sepsis.title3").m_130940_(ChatFormatting.RED));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sepsis.description3").m_130940_(ChatFormatting.GRAY));
            }
        }
        return componentList;
    }
}
