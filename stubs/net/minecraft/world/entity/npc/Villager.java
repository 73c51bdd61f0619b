// Stand-in for Minecraft 1.20.1's Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.LivingEntity;

public class Villager extends LivingEntity {
    /**
     * Built from name and health, not an entity type and level.
     */
    public Villager(String name, float health, float maxHealth) {
        super(name, health, maxHealth);
    }
}
