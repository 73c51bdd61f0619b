package DA.daleveling.client;

import DA.daleveling.Daleveling;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class HudLifeOverlay {
    private static final ResourceLocation HUD_LIFE_BAR = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/hud_life_bar.png");
    private static final int BACKGROUND_WIDTH = 198;
    private static final int BACKGROUND_HEIGHT = 120;
    private static final int FILL_BAR_WIDTH = 153;  // Full width of the filling bar
    private static final int FILL_BAR_HEIGHT = 22;  // Height of the filling bar

    private static float lastHealthPercent = 1.0f;
    private static final float smoothingSpeed = 0.05f;

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        // Only render if the player is targeting a living entity
        if (!(mc.f_91076_ instanceof LivingEntity entity)) return;

        // Skip invisible or dead entities
        if (entity.m_20145_() || !entity.m_6084_()) return;

        // Health logic
        float health = entity.m_21223_();
        float maxHealth = entity.m_21233_();
        // Clamped to 0..1 so a health above max or below zero never overdraws the bar, e.g. 30 of
        // 20 gives 1.
        float currentPercent = Math.max(0f, Math.min(health / maxHealth, 1f));

        // Moves 5% of the remaining gap on each call and snaps once within 0.01, so the bar eases
        // without creeping forever. From 1.0 toward 0.5 the first step gives 0.975. The value is
        // shared across targets, so a new target eases from the previous one's percent.
        if (Math.abs(currentPercent - lastHealthPercent) > 0.01f) {
            lastHealthPercent += (currentPercent - lastHealthPercent) * smoothingSpeed;
        } else {
            lastHealthPercent = currentPercent;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        Font font = mc.f_91062_;

        // Centered on top of the screen
        int screenWidth = mc.m_91268_().m_85445_();
        // Centres the 198 px background, e.g. screen width 427 gives x 114.
        int x = (screenWidth - BACKGROUND_WIDTH) / 2;
        int y = 20; // Distance from top of screen

        // Blend is needed for the 0xAA alpha in the bar colours.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Render background (matches hud_life_bar.png)
        graphics.m_280163_(HUD_LIFE_BAR, x, y, 0, 0, BACKGROUND_WIDTH, BACKGROUND_HEIGHT, BACKGROUND_WIDTH, BACKGROUND_HEIGHT);

        // Position for the health bar (on top of background)
        int barX = x + 22;
        int barY = y + 53;
        // Truncated to whole pixels, e.g. 0.5 gives 76 of 153.
        int filled = (int)(FILL_BAR_WIDTH * lastHealthPercent);
        int barColor = getBarColor(entity);

        // Draw the filling bar over the background
        graphics.m_280509_(barX, barY, barX + filled, barY + FILL_BAR_HEIGHT, barColor);

        // Health percent text
        String percentText = String.format("%.2f%%", lastHealthPercent * 100);
        int percentWidth = font.m_92895_(percentText);
        graphics.m_280056_(font, percentText, barX + (FILL_BAR_WIDTH - percentWidth) / 2, barY + 7, 0xFFFFFF, false);

        // Name (near the top)
        Component name = entity.m_5446_();
        int nameWidth = font.m_92852_(name);
        graphics.m_280614_(font, name, x + (BACKGROUND_WIDTH - nameWidth) / 2, y + 10, 0xFFFFAA, false);

        RenderSystem.disableBlend();
    }

    /**
     * Alpha 0xAA keeps the fill translucent over the background. Monster is tested first, so it
     * wins over the other checks.
     */
    private static int getBarColor(LivingEntity entity) {
        if (entity instanceof Monster) {
            return 0xAAFF5555;       // Red (hostile)
        } else if (entity instanceof Animal || entity instanceof Villager) {
            return 0xAA55FF55;       // Green (passive)
        } else {
            return 0xAAFFFF55;       // Yellow (other)
        }
    }
}
