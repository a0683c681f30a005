/*
 * Builds and registers the mod's creative tab, titled by a language key and shown with a Syringe
 * stack as its icon. Its display-items callback walks every entry in RegisterItems.ITEMS. Items
 * implementing INbtDrivenDurability or MultiTankFluidItem are added as stacks prepared with their
 * default NBT, and all other items are added plainly.
 */
package xyz.dorreren.neuralgiacore;

import net.adinvas.prototype_pain.item.INbtDrivenDurability;
import net.adinvas.prototype_pain.item.multi_tank.MultiTankFluidItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import xyz.dorreren.neuralgiacore.registers.RegisterItems;

public class NeuralgiaCoreCreativeTab {

    /**
     * This deferred register only takes effect once it is registered on the mod event bus, which
     * NeuralgiaCoreMod's constructor does.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "neuralgiacore");

    public static final RegistryObject<CreativeModeTab> NEURALGIA_TAB  = CREATIVE_TABS.register("neuralgiatab", () -> CreativeModeTab.builder()
            // The language key for the title of the CreativeModeTab
            .m_257941_(Component.m_237115_("itemGroup.neuralgia"))
            .m_257737_(() -> new ItemStack(RegisterItems.Syringe.get()))
            .m_257501_((parameters, output) -> {
                // Only items in this one register are listed, in the order its entries are
                // returned.
                for (RegistryObject<Item> itemRegistryObject : RegisterItems.ITEMS.getEntries()) {
                    // The durability check runs first, so an item that implements both interfaces
                    // gets only setupDefaults and never setupDefault.
                    if (itemRegistryObject.get() instanceof INbtDrivenDurability durabilityItem) {
                        var stack = new ItemStack(itemRegistryObject.get());
                        durabilityItem.setupDefaults(stack);
                        output.m_246342_(stack);
                    } else if (itemRegistryObject.get() instanceof MultiTankFluidItem tankItem) {
                        var stack = new ItemStack(itemRegistryObject.get());
                        tankItem.setupDefault(stack);
                        output.m_246342_(stack);
                    } else {
                        // Plain items are added by item, with no default NBT prepared.
                        output.m_246326_(itemRegistryObject.get());
                    }
                }
            })

            .m_257652_());

}
