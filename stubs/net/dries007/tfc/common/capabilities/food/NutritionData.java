// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.capabilities.food;

public class NutritionData {
    private final float[] nutrients = new float[Nutrient.values().length];

    public float getNutrient(Nutrient nutrient) {
        return nutrients[nutrient.ordinal()];
    }

    public void setNutrient(Nutrient nutrient, float value) {
        nutrients[nutrient.ordinal()] = Math.max(0f, Math.min(1f, value));
    }

    public float getAverageNutrition() {
        float sum = 0f;
        for (float value : nutrients) sum += value;
        return sum / nutrients.length;
    }

    // a meal moves each nutrient toward its own value, the more so the more filling it is
    public void addNutrients(FoodData data) {
        float weight = Math.min(1f, data.hunger() / 20f);
        for (Nutrient nutrient : Nutrient.values()) {
            setNutrient(nutrient, getNutrient(nutrient) * (1f - weight) + data.nutrient(nutrient) * weight);
        }
    }
}
