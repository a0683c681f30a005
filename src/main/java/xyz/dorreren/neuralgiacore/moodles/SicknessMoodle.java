/*
 * Grades the player's sickness value into moodle levels and provides the icon and tooltip for
 * each. Unlike the radiation and sepsis moodles it has an extra LIGHT tier, so the bands are above
 * 75 CRITICAL, above 50 HEAVY, above 30 NORMAL, above 10 LIGHT, else NONE. The value comes from
 * the health data capability cast to IPlayerHealthDataAccessor, and a missing capability yields
 * NONE. getTooltip switches on getMoodleStatus(), mapping the four visible tiers to translation
 * keys numbered 1 to 4.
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

public class SicknessMoodle extends AbstractMoodleVisual {
    @Override
    public MoodleStatus calculateStatus(Player player) {
        // Returns NONE without reading sickness when this check fails.
        if (!player.m_7578_()) {
            return MoodleStatus.NONE;

        }

        return player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).map(healthData -> {
            var accessor = (IPlayerHealthDataAccessor) healthData;
            float sickness = accessor.getSickness();
            // Checks run from the highest bound down, so 76 stops at CRITICAL and 31 at NORMAL,
            // while exactly 30 falls through to LIGHT.
            if (sickness > 75) {
                return MoodleStatus.CRITICAL;
            } else if (sickness > 50) {
                return MoodleStatus.HEAVY;
            } else if (sickness > 30) {
                return MoodleStatus.NORMAL;
            } else if (sickness > 10) {
                return MoodleStatus.LIGHT;
            }
            return MoodleStatus.NONE;
        }).orElse(MoodleStatus.NONE);
    }

    @Override
    public ResourceLocation renderIcon(GuiGraphics guiGraphics, float partialTicks, int x, int y) {
        // Draws the sickness texture at (x, y) and returns its location.
        var tex = new ResourceLocation("neuralgiacore", "textures/moodles/sickness.png");
        guiGraphics.m_280163_(tex, x, y, 0, 0, 16, 16, 16, 16);
        return tex;
    }

    @Override
    public List<Component> getTooltip(Player player) {
        List<Component> componentList = new ArrayList<>();
        // LIGHT and NORMAL both use yellow titles and differ only in their keys; NONE adds
        // nothing.
        switch (getMoodleStatus()) {
            case LIGHT -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.title1").m_130940_(ChatFormatting.YELLOW));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.description1").m_130940_(ChatFormatting.GRAY));
            }
            case NORMAL -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.title2").m_130940_(ChatFormatting.YELLOW));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.description2").m_130940_(ChatFormatting.GRAY));
            }
            case HEAVY -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.title3").m_130940_(ChatFormatting.GOLD));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.description3").m_130940_(ChatFormatting.GRAY));
            }
            case CRITICAL -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.title4").m_130940_(ChatFormatting.RED));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.sickness.description4").m_130940_(ChatFormatting.GRAY));
            }
        }
        return componentList;
    }
}
