// Stand-in for Minecraft 1.20.1's MutableComponent: a literal text and its style.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String text;
    private Style style = Style.f_131099_;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style style() {
        return style;
    }

    @Override
    public String getString() {
        return text;
    }
}
