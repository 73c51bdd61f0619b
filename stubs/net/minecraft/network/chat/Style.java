// Stand-in for Minecraft 1.20.1's Style: bold and colour.
package net.minecraft.network.chat;

public record Style(boolean bold, TextColor color) {
    public static final Style f_131099_ = new Style(false, null);

    public Style m_131136_(Boolean bold) {
        return new Style(bold, color);
    }

    public Style m_131148_(TextColor color) {
        return new Style(bold, color);
    }
}
