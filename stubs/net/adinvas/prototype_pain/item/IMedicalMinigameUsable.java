// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.item;

import net.adinvas.prototype_pain.limbs.Limb;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IMedicalMinigameUsable {
    void openMinigameScreen(Player target, ItemStack stack, Limb limb, InteractionHand hand);

    void openMinigameBagScreen(Player target, ItemStack stack, ItemStack bagStack, int slot, Limb limb, InteractionHand hand);

    void useMinigameAction(float scalableAmount, Player target, Limb limb);
}
