// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.capabilities.food;

public record FoodData(int hunger, float water, float saturation, float grain, float fruit, float vegetables, float protein, float dairy) {
    public float nutrient(Nutrient nutrient) {
        return switch (nutrient) {
            case GRAIN -> grain;
            case FRUIT -> fruit;
            case VEGETABLES -> vegetables;
            case PROTEIN -> protein;
            case DAIRY -> dairy;
        };
    }
}
