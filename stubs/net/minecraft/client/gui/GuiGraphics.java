// Stand-in for Minecraft 1.20.1's GuiGraphics: draws nothing, records each call as a line in `drawn`.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        drawn.add("blit " + texture + " at " + x + "," + y + " " + width + "x" + height + (found ? "" : " MISSING"));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d to %d,%d #%06X", x1, y1, x2, y2, color));
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawText(text, x, y, color, "");
    }

    /**
     * The shadow flag is dropped here.
     */
    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        Style style = text.style();
        drawText(text.getString(), x, y, style.color() == null ? color : style.color().rgb(), style.bold() ? " bold" : "");
    }

    private void drawText(String text, int x, int y, int color, String style) {
        drawn.add(String.format("text \"%s\" at %d,%d #%06X%s", text, x, y, color, style));
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280246_(float red, float green, float blue, float alpha) {
        drawn.add(String.format("color %.2f %.2f %.2f %.2f", red, green, blue, alpha));
    }

    public void m_280480_(ItemStack item, int x, int y) {
        drawn.add("item " + item.name() + " at " + x + "," + y);
    }

    /**
     * Only the count is recorded, at the given position, whereas the game draws it at the slot's
     * lower right along with the durability bar and cooldown.
     */
    public void m_280370_(Font font, ItemStack item, int x, int y) {
        if (item.count() != 1) drawText(String.valueOf(item.count()), x, y, 0xFFFFFF, "");
    }
}
