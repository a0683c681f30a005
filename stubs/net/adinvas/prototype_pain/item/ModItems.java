// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "prototype_pain");

    public static final RegistryObject<Item> WALKING_CANE = ITEMS.register("walking_cane",
            () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> REFINED_WALKING_CANE = ITEMS.register("refined_walking_cane",
            () -> new Item(new Item.Properties().m_41487_(1)));
}
