// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String contents;
    private Style style = Style.f_131099_;

    MutableComponent(String contents) { this.contents = contents; }

    @Override
    public String getString() { return contents; }

    @Override
    public Style getStyle() { return style; }

    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.applyFormat(format);
        return this;
    }

    public MutableComponent m_130948_(Style s) {
        style = s.applyTo(style);
        return this;
    }

    @Override
    public String toString() { return contents; }
}
