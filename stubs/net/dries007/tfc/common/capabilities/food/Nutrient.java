// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.capabilities.food;

public enum Nutrient {
    GRAIN, FRUIT, VEGETABLES, PROTEIN, DAIRY
}
