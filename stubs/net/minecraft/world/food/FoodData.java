// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.food;

import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5;
    private int tickTimer;

    public int m_38702_() { return foodLevel; }

    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }

    public void eat(int food, float saturation) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + food * saturation * 2, foodLevel);
    }

    // starving: 1 damage every 80 ticks while health > 10, or on hard, or while health > 1 on normal; never peaceful
    public void tick(Player player) {
        // Minecraft also drains exhaustion and saturation and heals a well-fed player; here only
        // starvation damage is modelled.
        Difficulty difficulty = player.m_9236_().getDifficulty();
        if (foodLevel > 0) tickTimer = 0;
        else if (++tickTimer >= 80) {
            tickTimer = 0;
            float health = player.m_21223_();
            if (difficulty != Difficulty.PEACEFUL && (health > 10 || difficulty == Difficulty.HARD || health > 1 && difficulty == Difficulty.NORMAL))
                player.hurt(new DamageSource("starve", null), 1f);
        }
    }
}
