// Stand-in for Minecraft 1.20.1's Entity: a name and invisibility.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final Component name;
    public boolean invisible;

    public Entity(String name) {
        this.name = Component.m_237113_(name);
    }

    public boolean m_20145_() {
        return invisible;
    }

    /**
     * Always alive here, whereas the game's entity stops being alive once it is removed.
     */
    public boolean m_6084_() {
        return true;
    }

    public Component m_5446_() {
        return name;
    }

    public Component m_7755_() {
        return name;
    }
}
