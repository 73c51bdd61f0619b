// Stand-in for Minecraft 1.20.1's ItemStack: an item's name and count.
package net.minecraft.world.item;

public record ItemStack(String name, int count) {
    public static final ItemStack EMPTY = new ItemStack("air", 0);

    public boolean m_41619_() {
        return count <= 0;
    }
}
