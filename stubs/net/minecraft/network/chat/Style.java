// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null);
    private final TextColor color;

    private Style(TextColor color) { this.color = color; }

    public TextColor getColor() { return color; }

    public Style m_178520_(int rgb) { return new Style(TextColor.fromRgb(rgb)); }

    public Style applyFormat(ChatFormatting format) { return new Style(TextColor.fromRgb(format.getColor())); }

    public Style applyTo(Style other) { return color != null ? this : other; }
}
