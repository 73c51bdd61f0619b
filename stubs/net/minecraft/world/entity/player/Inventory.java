// Stand-in for Minecraft 1.20.1's Inventory: the nine hotbar slots and the selected one.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public int f_35977_;
    public final ItemStack[] items = new ItemStack[9];

    Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }
}
