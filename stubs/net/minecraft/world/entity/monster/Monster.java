// Stand-in for Minecraft 1.20.1's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public class Monster extends LivingEntity {
    /**
     * Built from name and health, not an entity type and level.
     */
    public Monster(String name, float health, float maxHealth) {
        super(name, health, maxHealth);
    }
}
