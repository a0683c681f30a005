// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /**
     * Keeps the key itself as the text, where Minecraft resolves the translation.
     */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
