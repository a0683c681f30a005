// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA), GOLD(0xFFAA00), RED(0xFF5555), YELLOW(0xFFFF55);

    private final Integer color;

    ChatFormatting(int color) { this.color = color; }

    public Integer getColor() { return color; }
}
