// Stand-in for Minecraft 1.20.1's Player: experience level, inventory and food.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class Player extends LivingEntity {
    public int f_36078_;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();

    /**
     * Takes only a name, unlike the real constructor's level, position, angle and profile.
     */
    public Player(String name) {
        super(name, 20, 20);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public FoodData m_36324_() {
        return foodData;
    }
}
