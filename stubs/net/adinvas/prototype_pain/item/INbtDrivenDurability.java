// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public interface INbtDrivenDurability {
    String DURABILITY = "durability";

    default float getMaxNbtDurability() {
        return 100f;
    }

    default void setupDefaults(ItemStack stack) {
        stack.getOrCreateTag().m_128350_(DURABILITY, getMaxNbtDurability());
    }

    default float getNbtDurabilityRatio(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        return tag == null || !tag.m_128441_(DURABILITY) ? 1f : tag.m_128457_(DURABILITY) / getMaxNbtDurability();
    }
}
