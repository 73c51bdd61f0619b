// Stand-in for Forge 47's VanillaGuiOverlay: the overlays the mod names and the crosshair, in drawing order.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    CROSSHAIR, HOTBAR, PLAYER_HEALTH, FOOD_LEVEL, EXPERIENCE_BAR;

    private final NamedGuiOverlay type = new NamedGuiOverlay(name().toLowerCase());

    public NamedGuiOverlay type() {
        return type;
    }
}
