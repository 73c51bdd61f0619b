// Stand-in for Minecraft 1.20.1's KeyMapping: counts the clicks of its key until they are consumed.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public void click() {
        clicks++;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
