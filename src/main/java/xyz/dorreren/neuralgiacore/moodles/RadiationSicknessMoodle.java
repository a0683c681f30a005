/*
 * Maps the player's radiation sickness value to a moodle severity and supplies the matching icon
 * and tooltip text. calculateStatus reads the value through the player's health data capability,
 * cast to the mod's accessor interface, and buckets it into NONE, NORMAL, HEAVY or CRITICAL.
 * getTooltip does not recompute anything; it switches on getMoodleStatus(), so its text follows
 * whatever status that method returns. LIGHT is never produced here.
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

public class RadiationSicknessMoodle extends AbstractMoodleVisual {
    @Override
    public MoodleStatus calculateStatus(Player player) {
        // Returns NONE before touching the capability when this player check fails.
        if (!player.m_7578_()) {
            return MoodleStatus.NONE;

        }

        // If the capability is absent the Optional is empty and orElse yields NONE; the cast on
        // the next line requires the health data to implement IPlayerHealthDataAccessor.
        return player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).map(healthData -> {
            var accessor = (IPlayerHealthDataAccessor) healthData;
            float radiationSickness = accessor.getRadiationSickness();
            // Bounds are strict: 80 gives HEAVY, 50 gives NORMAL and 10 gives NONE, while 80.5
            // gives CRITICAL.
            if (radiationSickness > 80) {
                return MoodleStatus.CRITICAL;
            } else if (radiationSickness > 50) {
                return MoodleStatus.HEAVY;
            } else if (radiationSickness > 10) {
                return MoodleStatus.NORMAL;
            }
            return MoodleStatus.NONE;
        }).orElse(MoodleStatus.NONE);
    }

    @Override
    public ResourceLocation renderIcon(GuiGraphics guiGraphics, float partialTicks, int x, int y) {
        var tex = new ResourceLocation("neuralgiacore", "textures/moodles/radiation.png");
        guiGraphics.m_280163_(tex, x, y, 0, 0, 16, 16, 16, 16);
        return tex;
    }

    @Override
    public List<Component> getTooltip(Player player) {
        List<Component> componentList = new ArrayList<>();
        // Any status without a case, including NONE, leaves the list empty.
        switch (getMoodleStatus()) {
            case NORMAL -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.radiation.title1").m_130940_(ChatFormatting.YELLOW));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.radiation.description1").m_130940_(ChatFormatting.GRAY));
            }
            case HEAVY -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.radiation.title2").m_130940_(ChatFormatting.GOLD));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.radiation.description2").m_130940_(ChatFormatting.GRAY));
            }
            case CRITICAL -> {
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.radiation.title3").m_130940_(ChatFormatting.RED));
                componentList.add(Component.m_237115_("neuralgiacore.gui.moodle.radiation.description3").m_130940_(ChatFormatting.GRAY));
            }
        }
        return componentList;
    }
}
