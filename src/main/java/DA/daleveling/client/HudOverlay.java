/*
 * Replaces the vanilla health, food and experience overlays with a centred panel that the player
 * can toggle, and adds short-lived level-up popups. The Pre handler cancels those three vanilla
 * overlays, and the key handler flips isHudVisible. The Post handler does not filter by overlay
 * type: it detects level rises, draws and expires popups, and then draws the panel only when it is
 * visible. The displayed HP and MP values and their last-update times are static state kept across
 * frames, so each bar moves toward its real value in steps of one unit rather than jumping.
 */
package DA.daleveling.client;

import DA.daleveling.Daleveling;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, value = Dist.CLIENT)
public class HudOverlay {

    private static final ResourceLocation HUD_BG = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/background.png");
    private static final ResourceLocation HUD_BAR = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/hud_bar_fill.png");

    /**
     * Starts hidden until the toggle key is pressed.
     */
    private static boolean isHudVisible = false;
    /**
     * -1 marks that no level has been seen yet, so the first frame only records the level and
     * shows no popup.
     */
    private static int lastLevel = -1;

    /**
     * Negative means not yet initialised; drawBar then snaps straight to the real value.
     */
    private static float displayedHp = -1;
    private static float displayedMp = -1;
    private static long lastHpUpdateTime = 0;
    private static long lastMpUpdateTime = 0;
    private static final int UPDATE_DELAY_MS = 75;

    // Active level-up popups
    private static final List<Popup> levelPopups = new ArrayList<>();
    private static final int POPUP_LIFETIME_MS = 2000; // 2 seconds
    private static final Random RANDOM = new Random();

    // Register keybind
    public static final KeyMapping TOGGLE_HUD = new KeyMapping(
            "Toggle HUD",  // Keybind name
            GLFW.GLFW_KEY_J,   // Default key (J)
            "key.categories.ui"  // Key category
    );

    // Key mapping registration happens on the mod bus
    @Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Keybinds {
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE_HUD);
        }
    }

    // Toggle HUD visibility on key press
    @SubscribeEvent
    public static void onKeyPress(InputEvent.Key event) {
        // Each key event checks TOGGLE_HUD through m_90859_ and flips visibility when it reports
        // true.
        if (TOGGLE_HUD.m_90859_()) {
            isHudVisible = !isHudVisible;
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        // When f_91074_ is null or the f_92062_ flag is set, nothing is cancelled, so the vanilla
        // overlays still show.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        // Cancel vanilla elements
        if (event.getOverlay() == VanillaGuiOverlay.PLAYER_HEALTH.type() ||
                event.getOverlay() == VanillaGuiOverlay.FOOD_LEVEL.type() ||
                event.getOverlay() == VanillaGuiOverlay.EXPERIENCE_BAR.type()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        GuiGraphics gui = event.getGuiGraphics();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        int currentLevel = mc.f_91074_.f_36078_;

        // Check for level up
        if (lastLevel == -1 || currentLevel < lastLevel) {
            // A first frame or a lower level only records the level, so a popup is only ever
            // created when the level rises.
            lastLevel = currentLevel;
        }
        // Only one popup is created per rise even if several levels are gained in one frame; going
        // from 4 to 7 adds a single popup carrying level 7.
        if (currentLevel > lastLevel) {
            lastLevel = currentLevel;
            // Adjust the spawn position to avoid edges of the screen
            int safeX = Math.max(0, screenWidth - 256); // Avoid x boundary
            // With a screen 480 wide, safeX is 224, so x falls in 0..224 and the 256-pixel popup
            // stays on screen. On screens narrower than 256, safeX is 0, the popup sits at the
            // edge and overflows.
            int safeY = Math.max(0, screenHeight - 256); // Avoid y boundary

            // Ensure x and y are within the safe zone
            int x = RANDOM.nextInt(safeX + 1);
            // nextInt excludes its bound, so the +1 lets the far edge of the safe zone be chosen.
            int y = RANDOM.nextInt(safeY + 1);

            levelPopups.add(new Popup(currentLevel, System.currentTimeMillis(), x, y));
        }

        // Render and remove expired popups
        Iterator<Popup> it = levelPopups.iterator();
        // Iterator removal drops expired popups while looping over the list. Each popup lives 2000
        // ms from its timestamp, checked against the wall clock every frame.
        while (it.hasNext()) {
            Popup popup = it.next();
            if (System.currentTimeMillis() - popup.timestamp >= POPUP_LIFETIME_MS) {
                it.remove();
            } else {
                drawPopup(gui, mc, popup);
            }
        }

        // Popups are drawn before this check, so they still appear while the panel is hidden.
        if (!isHudVisible) {
            return;
        }

        int hudX = (screenWidth - 256) / 2;
        int hudY = (screenHeight - 256) / 2;

        // Draw background HUD image
        gui.m_280163_(HUD_BG, hudX, hudY, 0, 0, 256, 256, 256, 256);

        // Draw bars
        drawBar(gui, mc, hudX, hudY + 30, "HP", mc.f_91074_.m_21223_(), mc.f_91074_.m_21233_(), 0xFFFFFFFF);
        // MP reads m_36324_().m_38702_() and uses a fixed maximum of 20.
        drawBar(gui, mc, hudX, hudY + 66, "MP", mc.f_91074_.m_36324_().m_38702_(), 20, 0xFF00BFFF);

        // Draw XP level
        String xpText = "XP - " + currentLevel;
        int textWidth = mc.f_91062_.m_92895_(xpText);
        // The text is centred using the width of the plain string and placed 60 pixels above the
        // bottom of the screen.
        gui.m_280614_(mc.f_91062_, Component.m_237113_(xpText).m_130948_(Style.f_131099_.m_131136_(true)), (screenWidth - textWidth) / 2, screenHeight - 60, 0xFFFFFF, false);

        RenderSystem.disableBlend();
    }

    /**
     * The label picks the easing state: "HP" and "MP" each use their own static value and timer,
     * and any other label draws current directly.
     */
    private static void drawBar(GuiGraphics gui, Minecraft mc, int hudX, int barY, String label, float current, float max, int color) {
        int barWidth = 232;
        int barHeight = 70;
        int barX = hudX + (256 - barWidth) / 2;

        long now = System.currentTimeMillis();
        float displayed = switch (label) {
            case "HP" -> {
                if (displayedHp < 0) displayedHp = current;
                // The value changes at most once per 75 ms, by one unit each time, so a drop from
                // 20 to 10 takes about 750 ms to show.
                if (now - lastHpUpdateTime >= UPDATE_DELAY_MS) {
                    displayedHp = updateTowards(displayedHp, current);
                    lastHpUpdateTime = now;
                }
                yield displayedHp;
            }
            case "MP" -> {
                if (displayedMp < 0) displayedMp = current;
                if (now - lastMpUpdateTime >= UPDATE_DELAY_MS) {
                    displayedMp = updateTowards(displayedMp, current);
                    lastMpUpdateTime = now;
                }
                yield displayedMp;
            }
            default -> current;
        };

        // The ratio is clamped to 0..1 and scaled to the 147-pixel fill; 15 of 20 gives 0.75,
        // which truncates to 110 pixels.
        float ratio = Mth.m_14036_(displayed / max, 0f, 1f);
        int fillWidth = (int)(ratio * 147f); // 147 is inner width of filler

        // Background
        gui.m_280163_(HUD_BAR, barX, barY, 0, 0, barWidth, barHeight, barWidth, barHeight);

        // Filler bar
        if (fillWidth > 0) {
            // The fill starts 43 pixels right of barX, 34 pixels below the bar top, and is one
            // pixel tall.
            int fillX = barX - 15 + 58;
            int fillY = barY + 34;
            gui.m_280509_(fillX, fillY, fillX + fillWidth, fillY + 1, color);
        }

        // Label (e.g., HP, MP)
        gui.m_280614_(mc.f_91062_, Component.m_237113_(label).m_130948_(Style.f_131099_.m_131136_(true)), barX + 29, barY + 19, 0xFFFFFF, false);

        // Scale text for max value
        Component maxVal = Component.m_237113_(String.valueOf((int) max))
                .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xDDDDDD)).m_131136_(true));

        // The push keeps the 0.75 scale limited to the max-value text; the pop at the end undoes
        // it.
        gui.m_280168_().m_85836_();
        float scale = 0.75f;
        gui.m_280168_().m_85841_(scale, scale, 1f);

        // Screen positions are divided by the scale because the pose scales everything drawn after
        // it; the -10 and -5 offsets then apply in scaled space.
        int scaledX = (int)((barX + barWidth - mc.f_91062_.m_92895_(String.valueOf((int) max)) - 16) / scale) - 10;
        int scaledY = (int)((barY + barHeight - 25) / scale) - 5;

        gui.m_280614_(mc.f_91062_, maxVal, scaledX, scaledY, 0xDDDDDD, false);
        gui.m_280168_().m_85849_();
    }

    /**
     * Holds one popup: the level reached, its creation time in milliseconds used for expiry, and
     * its top-left corner.
     */
    private static class Popup {
        final int level;
        final long timestamp;
        final int x, y;

        Popup(int level, long timestamp, int x, int y) {
            this.level = level;
            this.timestamp = timestamp;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Draws the background at the popup's corner, then three text parts starting at the vertical
     * midpoint. Each part's x advances by the previous part's width plus a fixed nudge, and the
     * middle part gets its own colour.
     */
    private static void drawPopup(GuiGraphics gui, Minecraft mc, Popup popup) {
        int size = 256;
        int popupX = popup.x;
        int popupY = popup.y;

        // Draw background gump
        gui.m_280163_(HUD_BG, popupX, popupY, 0, 0, size, size, 256, 256);

        // Draw text
        String part1 = "YOU HAVE GAINED ";
        String number = "1";
        String part2 = " LEVEL!";
        // The whole line's width centres it horizontally; the -4, +9 and +7 nudges then shift the
        // parts from that centre.
        int textWidth = mc.f_91062_.m_92895_(part1 + number + part2);
        int x = popupX + (size - textWidth) / 2;
        int y = popupY + size / 2;

        gui.m_280614_(mc.f_91062_, Component.m_237113_(part1).m_130948_(Style.f_131099_.m_131136_(true)), x - 4, y, 0xFFFFFF, false);
        x += mc.f_91062_.m_92895_(part1);
        gui.m_280614_(mc.f_91062_, Component.m_237113_(number).m_130948_(Style.f_131099_.m_131136_(true)), x + 9, y, 0x3399FF, false);
        x += mc.f_91062_.m_92895_(number);
        gui.m_280614_(mc.f_91062_, Component.m_237113_(part2).m_130948_(Style.f_131099_.m_131136_(true)), x + 7, y, 0xFFFFFF, false);
    }

    /**
     * Moves one unit toward the target without overshooting: 7.5 toward 7 returns 7, and 5 toward
     * 8 returns 6.
     */
    private static float updateTowards(float current, float target) {
        if (current < target) return Math.min(current + 1, target);
        if (current > target) return Math.max(current - 1, target);
        return current;
    }
}
