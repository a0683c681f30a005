/*
 * Declares the mod's items as deferred entries under the neuralgiacore namespace. Each field is a
 * RegistryObject handle whose item is built only when the ITEMS register is attached to an event
 * bus and the item registry event fires, so calling get() before then fails.
 */
package xyz.dorreren.neuralgiacore.registers;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import xyz.dorreren.neuralgiacore.items.BloodBagItem;
import xyz.dorreren.neuralgiacore.items.LinenBandage;
import xyz.dorreren.neuralgiacore.items.SimpleItem;
import xyz.dorreren.neuralgiacore.items.SyringeItem;
import xyz.dorreren.neuralgiacore.items.ToweletteItem;

public class RegisterItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "neuralgiacore");
    
    /**
     * The registry id is bandage, not the field name, so the item resolves as
     * neuralgiacore:bandage.
     */
    public static final RegistryObject<Item> LinenBandage = ITEMS.register("bandage", LinenBandage::new);
    
    public static final RegistryObject<Item> Towelette = ITEMS.register("towelette", ToweletteItem::new);

    public static final RegistryObject<Item> Syringe = ITEMS.register("syringe", SyringeItem::new);

    public static final RegistryObject<Item> BloodBag = ITEMS.register("blood_bag", BloodBagItem::new);

    /**
     * Both powders use the SimpleItem constructor but stay separate entries, because the supplier
     * runs once per entry.
     */
    public static final RegistryObject<Item> OpiumPowder = ITEMS.register("opium_powder", SimpleItem::new);
    
    public static final RegistryObject<Item> MorphinePowder = ITEMS.register("morphine_powder", SimpleItem::new);

}
