/*
 * Replaces the vanilla hotbar with a vertical column of nine slots at the right edge of the
 * screen, plus an offhand slot to its left whenever that hand holds an item. The Pre handler
 * cancels only the vanilla hotbar overlay. The Post handler passes its GuiGraphics to
 * renderFromScreen, which is public and needs nothing else to draw the column.
 */
package DA.daleveling.client;

import DA.daleveling.Daleveling;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, value = Dist.CLIENT)
public class VerticalHotbarOverlay {
    private static final ResourceLocation SLOT = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/slots.png");
    private static final ResourceLocation SLOT_HOVER = new ResourceLocation(Daleveling.MOD_ID, "textures/gui/slots_hover.png");

    @SubscribeEvent
    public static void onRenderHotbar(RenderGuiOverlayEvent.Pre event) {
        if (event.getOverlay() == VanillaGuiOverlay.HOTBAR.type()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void renderVerticalHotbar(RenderGuiOverlayEvent.Post event) {
        renderFromScreen(event.getGuiGraphics());
    }

    public static void renderFromScreen(GuiGraphics gui) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        PoseStack pose = gui.m_280168_();
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);

        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        int slotSize = 22;
        // Nine 22-pixel slots with eight 2-pixel gaps give 9*22+8*2 = 214, used to centre the
        // column vertically; row i sits at startY + i*24.
        int totalHeight = 9 * slotSize + (8 * 2); // Total height of all slots with spacing

        int startY = (screenHeight - totalHeight) / 2;
        // The column sits 10 pixels in from the right edge of the screen.
        int startX = screenWidth - slotSize - 10;

        for (int i = 0; i < 9; i++) {
            int x = startX;
            int y = startY + i * (slotSize + 2);
            // The slot matching f_35977_ gets the hover texture and a different number colour.
            boolean isSelected = i == mc.f_91074_.m_150109_().f_35977_;
            ResourceLocation texture = isSelected ? SLOT_HOVER : SLOT;

            // Main slot background
            gui.m_280163_(texture, x, y, 0, 0, slotSize, slotSize, slotSize, slotSize);

            // Render item (scaled to 0.9)
            ItemStack item = mc.f_91074_.m_150109_().m_8020_(i);
            if (!item.m_41619_()) {
                pose.m_85836_();
                // Each item gets its own push and pop, so the z offset of 100 and the 0.9 scale do
                // not carry over to later slots or the number text.
                pose.m_252880_(0, 0, 100);
                float scale = 0.9f;
                pose.m_85841_(scale, scale, 1f);

                // Calculate centered position taking into account the scaling
                int itemX = (int)((x + (slotSize - 14) / 2f) / scale);
                // The centre offset (22-14)/2 = 4 is added in screen space and then divided by 0.9
                // because the pose is scaled. A slot at x=100 gives (100+4)/0.9, which truncates
                // to 115 and lands near 103.5 on screen.
                int itemY = (int)((y + (slotSize - 14) / 2f) / scale);

                gui.m_280480_(item, itemX, itemY);
                gui.m_280370_(mc.f_91062_, item, itemX, itemY);
                pose.m_85849_();
            }

            // Slot number
            String num = String.valueOf(i + 1);
            int textColor = isSelected ? 0xBD41D7 : 0x6ADBFF;
            // The slot number is drawn 2 pixels right of the slot and 6 pixels down.
            gui.m_280056_(mc.f_91062_, num, x + slotSize + 2, y + 6, textColor, false);
        }

        // Offhand slot
        ItemStack offhand = mc.f_91074_.m_21206_();
        if (!offhand.m_41619_()) {
            // The offhand slot sits one slot width plus 4 pixels left of the first row, level with
            // it, and always uses the plain texture.
            int offhandX = startX - slotSize - 4;
            int offhandY = startY;
            gui.m_280163_(SLOT, offhandX, offhandY, 0, 0, slotSize, slotSize, slotSize, slotSize);

            pose.m_85836_();
            pose.m_252880_(0, 0, 100);
            float scale = 0.9f;
            pose.m_85841_(scale, scale, 1f);

            int itemX = (int)((offhandX + (slotSize - 14) / 2f) / scale);
            int itemY = (int)((offhandY + (slotSize - 14) / 2f) / scale);

            gui.m_280480_(offhand, itemX, itemY);
            gui.m_280370_(mc.f_91062_, offhand, itemX, itemY);
            pose.m_85849_();

            // Draw L
            gui.m_280056_(mc.f_91062_, "L", offhandX - 10, offhandY + 6, 0xAAAAFF, false);
        }

        RenderSystem.disableBlend();
    }
}
