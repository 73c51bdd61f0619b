// Stand-in for Minecraft 1.20.1's Minecraft: the client's state, with no game loop of its own.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public Entity f_91076_;
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    private final SoundManager soundManager = new SoundManager();
    private final Window window;

    public Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * Only copies the window size and font into the new screen, whereas the game also runs the
     * screen's setup and tells the old screen it is closing.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.f_96543_ = window.m_85445_();
            screen.f_96544_ = window.m_85446_();
            screen.f_96547_ = f_91062_;
        }
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public Window m_91268_() {
        return window;
    }
}
