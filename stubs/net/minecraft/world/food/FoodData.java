// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5;

    public int m_38702_() { return foodLevel; }

    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }

    public void eat(int food, float saturation) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + food * saturation * 2, foodLevel);
    }

    // the host keeps plain food state; hunger damage is left to the food mod
    public void tick(Player player) { }
}
