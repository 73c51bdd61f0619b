// Stand-in for Forge 47's NamedGuiOverlay.
package net.minecraftforge.client.gui.overlay;

public record NamedGuiOverlay(String id) {
}
