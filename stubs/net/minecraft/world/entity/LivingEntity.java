// Stand-in for Minecraft 1.20.1's LivingEntity: health, max health and the offhand item.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    /**
     * Health is a plain field that is set directly, so it is not clamped between zero and the
     * maximum as the game's setter does.
     */
    public float health;
    public float maxHealth;
    public ItemStack offhand = ItemStack.EMPTY;

    public LivingEntity(String name, float health, float maxHealth) {
        super(name);
        this.health = health;
        this.maxHealth = maxHealth;
    }

    @Override
    public boolean m_6084_() {
        return health > 0;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public ItemStack m_21206_() {
        return offhand;
    }
}
