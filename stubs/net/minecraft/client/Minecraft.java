// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final SkinManager skinManager = new SkinManager();
    public LocalPlayer f_91074_;
    public Entity cameraEntity;
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * Falls back to the local player when no camera entity is set, unlike Minecraft, whose getter
     * returns the field as it is.
     */
    public Entity m_91288_() {
        return cameraEntity != null ? cameraEntity : f_91074_;
    }

    public SkinManager m_91109_() {
        return skinManager;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
