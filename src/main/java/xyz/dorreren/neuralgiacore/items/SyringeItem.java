package xyz.dorreren.neuralgiacore.items;

import net.adinvas.prototype_pain.item.multi_tank.MultiTankFluidItem;
import net.minecraft.world.item.Item;

/**
 * Single-stack syringe holding medical fluids in its item NBT tanks; starts empty.
 */
public class SyringeItem extends MultiTankFluidItem {

    /**
     * No other properties are set, so all remaining behaviour comes from MultiTankFluidItem.
     */
    public SyringeItem() {
        super(new Item.Properties().m_41487_(1));
    }

}
