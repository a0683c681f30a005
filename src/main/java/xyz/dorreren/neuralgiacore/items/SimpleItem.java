/*
 * A plain item with default properties and no behaviour of its own.
 */
package xyz.dorreren.neuralgiacore.items;

import net.minecraft.world.item.Item;

public class SimpleItem extends Item {

    public SimpleItem() {
        super(new Item.Properties());
    }

}
