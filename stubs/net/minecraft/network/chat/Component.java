// Stand-in for Minecraft 1.20.1's Component: a styled text.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    Style style();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent m_237119_() {
        return m_237113_("");
    }
}
