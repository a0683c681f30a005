// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.capabilities.food;

import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;

public class TFCFoodData extends net.minecraft.world.food.FoodData {
    public static final float MAX_THIRST = 100f;
    private final Player sourcePlayer;
    private final net.minecraft.world.food.FoodData delegate;
    private final NutritionData nutritionData = new NutritionData();
    private float thirst = MAX_THIRST;
    private int damageTimer;

    public TFCFoodData(Player sourcePlayer, net.minecraft.world.food.FoodData delegate) {
        this.sourcePlayer = sourcePlayer;
        this.delegate = delegate;
    }

    public static void replaceFoodStats(Player player) {
        if (!(player.foodData instanceof TFCFoodData)) player.foodData = new TFCFoodData(player, player.foodData);
    }

    @Override
    public void tick(Player player) {
        Difficulty difficulty = player.m_9236_().getDifficulty();
        Abilities abilities = player.getAbilities();
        // passive thirst loss, unless invulnerable
        if (abilities != null && !abilities.invulnerable) setThirst(thirst - 0.005f);
        // the player's max health follows nutrition
        player.setMaxHealth(20f * getHealthModifier());
        delegate.tick(player);
        // dehydrated: 1 damage every 80 ticks, unless peaceful
        if (difficulty != Difficulty.PEACEFUL && thirst <= 0f) {
            if (++damageTimer >= 80) {
                damageTimer = 0;
                player.hurt(new DamageSource("tfc.dehydration", null), 1f);
            }
        } else {
            damageTimer = 0;
        }
    }

    public void eat(FoodData data) {
        delegate.eat(data.hunger(), data.saturation());
        setThirst(thirst + data.water());
        nutritionData.addNutrients(data);
    }

    public float getHealthModifier() {
        return 0.25f + 1.5f * nutritionData.getAverageNutrition();
    }

    public NutritionData getNutrition() {
        return nutritionData;
    }

    public float getThirst() {
        return thirst;
    }

    public void setThirst(float value) {
        thirst = Math.max(0f, Math.min(MAX_THIRST, value));
    }

    @Override
    public int m_38702_() {
        return delegate.m_38702_();
    }

    @Override
    public void m_38705_(int foodLevel) {
        delegate.m_38705_(foodLevel);
    }
}
