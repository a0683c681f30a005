package xyz.dorreren.neuralgiacore.items;

import net.minecraft.world.item.Item;

/**
 * Plain towelette item with default properties.
 */
public class ToweletteItem extends Item {

    /**
     * Nothing is overridden, so this behaves exactly as a plain Item.
     */
    public ToweletteItem() {
        super(new Item.Properties());
    }

}
