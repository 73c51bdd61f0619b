/*
 * Shows a timed welcome overlay. The constructor picks a greeting, inserts the upper-cased player
 * name and plays an opening sound. Each call to m_86600_ advances tickCount and derives fade, and
 * m_88315_ reads both to draw the background, the icon, the message and a pulsing outline around
 * the name. At tickCount 90 a closing sound plays, and at 100 m_7379_ passes null to m_91152_.
 */
package DA.daleveling.client;

import DA.daleveling.Daleveling;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class WelcomeScreen extends Screen {
    private static final ResourceLocation BACKGROUND = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/background.png");
    private static final ResourceLocation ALERT_ICON = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/alerte.png");

    private final String playerName;
    private final String fullMessage;

    private int tickCount = 0;
    /**
     * Stays within 0 to 1 and is written only in m_86600_.
     */
    private float fade = 0.0f;

    public WelcomeScreen(String playerName) {
        super(Component.m_237119_());
        // The name is upper-cased before substitution so it matches the text inside fullMessage,
        // which m_88315_ relies on when it looks up the name with indexOf.
        this.playerName = playerName.toUpperCase();
        this.fullMessage = pickRandomMessage().replace("%s", this.playerName);

        // Jouer le son d'ouverture
        Minecraft.m_91087_().m_91106_().m_120367_(
                SimpleSoundInstance.m_119752_(Daleveling.GUI_OPEN.get(), 1.0f));
    }

    private String pickRandomMessage() {
        // Seuls les messages 1 à 3 sont tirés
        int variant = 1 + new Random().nextInt(3);
        return switch (variant) {
            case 1 -> "WELCOME, %s";
            case 2 -> "WELCOME BACK, %s";
            case 3 -> "LET'S GO FOR ADVENTURE, %s";
            case 4 -> "GLAD TO SEE YOU AGAIN, %s";
            case 5 -> "THE JOURNEY CONTINUES, %s";
            case 6 -> "GEAR UP, %s. IT'S TIME!";
            case 7 -> "GOOD TO HAVE YOU HERE, %s";
            case 8 -> "THE WORLD AWAITS YOU, %s";
            case 9 -> "PREPARE FOR GLORY, %s!";
            case 10 -> "MAY YOUR BLADE STAY SHARP, %s";
            case 11 -> "READY TO LEVEL UP, %s?";
            case 12 -> "ANOTHER DAY, ANOTHER QUEST, %s!";
            default -> "HEY, %s";
        };
    }

    @Override
    public void m_86600_() {
        tickCount++;

        // Example: call 10 gives 0.5, calls 20 to 80 give 1, call 90 gives 0.5, and call 100 gives
        // 0, the same call that reaches m_7379_.
        if (tickCount < 20) {
            // Fade in
            fade = tickCount / 20.0f;
        } else if (tickCount > 80) {
            // Fade out
            fade = Math.max(0.0f, 1.0f - ((tickCount - 80) / 20.0f));
        } else {
            fade = 1.0f;
        }

        // Jouer le son de fermeture au moment du fade out
        if (tickCount == 90) {
            Minecraft.m_91087_().m_91106_().m_120367_(
                    SimpleSoundInstance.m_119752_(Daleveling.GUI_CLOSE.get(), 1.0f));
        }

        if (tickCount >= 100) {
            m_7379_();
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The 256 by 160 background is centred on this point, the 64 by 64 icon sits 50 above it
        // and the message 20 below.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.m_280246_(1.0f, 1.0f, 1.0f, fade);

        // Draw background
        guiGraphics.m_280163_(BACKGROUND, centerX - 128, centerY - 80, 0, 0, 256, 160, 256, 160);

        // Draw alert icon
        guiGraphics.m_280163_(ALERT_ICON, centerX - 32, centerY - 50, 0, 0, 64, 64, 64, 64);

        // Align message (centré)
        int msgWidth = this.f_96547_.m_92895_(fullMessage);
        int msgY = centerY + 20;

        // Effet de pulsation
        float pulse = 0.5f + 0.5f * (float)Math.sin(tickCount * 0.3f);

        // Calculer la position du nom dans le message
        int nameStartPos = fullMessage.indexOf(playerName);

        int namePreWidth = 0;
        // A missing name (indexOf -1) or a name at position 0 leaves namePreWidth at 0. For
        // "WELCOME, BOB" the width of "WELCOME, " is measured.
        if (nameStartPos > 0) {
            String preName = fullMessage.substring(0, nameStartPos);
            namePreWidth = this.f_96547_.m_92895_(preName);
        }

        // Render player name (highlighted) first (pour qu'il apparaisse derrière le texte normal)
        guiGraphics.m_280246_(0.3f, 0.6f, 1.0f, fade * pulse);
        // The eight one-pixel offsets around the name, with the centre skipped, form the outline,
        // shifted by the prefix width so it sits under the name.
        for (int offsetX = -1; offsetX <= 1; offsetX++) {
            for (int offsetY = -1; offsetY <= 1; offsetY++) {
                if (offsetX != 0 || offsetY != 0) {
                    guiGraphics.m_280056_(this.f_96547_, playerName,
                            centerX - msgWidth/2 + namePreWidth + offsetX, msgY + offsetY,
                            0x004282, false);
                }
            }
        }

        // Render full message
        guiGraphics.m_280246_(1.0f, 1.0f, 1.0f, fade);
        guiGraphics.m_280056_(this.f_96547_, fullMessage, centerX - msgWidth/2, msgY, 0xFFFFFF, false);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(null);
    }
}
