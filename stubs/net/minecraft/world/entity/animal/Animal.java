// Stand-in for Minecraft 1.20.1's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;

public class Animal extends LivingEntity {
    /**
     * Built from name and health, not an entity type and level.
     */
    public Animal(String name, float health, float maxHealth) {
        super(name, health, maxHealth);
    }
}
