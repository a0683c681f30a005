// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.item.multi_tank;

import net.adinvas.prototype_pain.fluid_system.MultiTankHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MultiTankFluidItem extends Item {
    public MultiTankFluidItem(Item.Properties properties) {
        super(properties);
    }

    public int getCapacity() {
        return 10;
    }

    public void setupDefault(ItemStack stack) {
        stack.getOrCreateTag().m_128365_(MultiTankHelper.TANKS, new CompoundTag());
    }
}
