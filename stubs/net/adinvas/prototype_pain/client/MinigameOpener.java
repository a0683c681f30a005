// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.client;

import net.adinvas.prototype_pain.limbs.Limb;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MinigameOpener {
    public static void OpenBandageMinigame(Player target, ItemStack stack, Limb limb, InteractionHand hand) {
        OpenBandageMinigame(target, stack, ItemStack.f_41583_, -1, limb, hand);
    }

    public static void OpenBandageMinigame(Player target, ItemStack stack, ItemStack bagStack, int slot, Limb limb, InteractionHand hand) {
        Minecraft.m_91087_().setScreen(new BandageMinigameScreen(target, stack, bagStack, slot, limb, hand));
    }

    public static class BandageMinigameScreen extends Screen {
        public final Player target;
        public final ItemStack item, bag;
        public final int slot;
        public final Limb limb;
        public final InteractionHand hand;

        BandageMinigameScreen(Player target, ItemStack item, ItemStack bag, int slot, Limb limb, InteractionHand hand) {
            super(Component.m_237115_("prototype_pain.gui.bandage_minigame"));
            this.target = target;
            this.item = item;
            this.bag = bag;
            this.slot = slot;
            this.limb = limb;
            this.hand = hand;
        }
    }
}
