/*
 * Base class for bandage items that treat a limb through a minigame. Opening the minigame, from
 * the hand or from a bag slot, runs only on the client, and the minigame's result comes back
 * through useMinigameAction as a scalable amount. That amount drives healActions, which subclasses
 * override to change how strongly each effect hits the target's health data. Stacks hold one item,
 * keep their durability in NBT, show it as a percentage in the tooltip, and get their default NBT
 * in m_7836_.
 */
package xyz.dorreren.neuralgiacore.items;

import java.util.List;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.client.MinigameOpener;
import net.adinvas.prototype_pain.item.IAllowInMedicbags;
import net.adinvas.prototype_pain.item.IMedicalMinigameUsable;
import net.adinvas.prototype_pain.item.INbtDrivenDurability;
import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.Nullable;

public abstract class NeuralgiaBandage extends Item implements IMedicalMinigameUsable, IAllowInMedicbags, INbtDrivenDurability {

    public NeuralgiaBandage() {
        super(new Item.Properties().m_41487_(1));
    }

    // Shows the remaining NBT-driven durability in the tooltip
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The ratio is turned into a percentage and truncated, so 0.456 shows as "45% left"; the
        // text is grey, 0xA0A0A0, at full alpha.
        pTooltipComponents.add(Component.m_237113_((int)(100*getNbtDurabilityRatio(pStack))+"% left")
                .m_130948_(Style.f_131099_.m_178520_(0xFFA0A0A0)));
    }
    // Opens the bandage minigame on the client
    @Override
    public void openMinigameScreen(Player target, ItemStack stack, @Nullable Limb limb, InteractionHand hand) {
        // DistExecutor runs the nested supplier only on the client dist, so the server never loads
        // the client-only MinigameOpener class.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> MinigameOpener.OpenBandageMinigame(target, stack, limb, hand));

    }

    @Override
    public void openMinigameBagScreen(Player target, ItemStack stack, ItemStack bagStack, int slot, @Nullable Limb limb, InteractionHand hand) {
        // Same as openMinigameScreen, but for a bandage kept in a bag; the bag stack and slot are
        // passed through to the opener.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> MinigameOpener.OpenBandageMinigame(target, stack, bagStack, slot, limb, hand));

    }

    @Override
    public void useMinigameAction(float scalableAmount, Player target, @Nullable Limb limb) {
        // Does nothing if the target has no health-data capability; limb is passed on as given,
        // even when null.
        target.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent((c) -> healActions(scalableAmount, c, limb, target));
    }


    /**
     * Applies one treatment to limb, all scaled by scalableAmount: a delayed change of
     * 0.003·amount/20/60 over 200, pain and fracture and dislocation cut by multiplying, and skin
     * health raised by 0.12·amount.
     */
    public void healActions(float scalableAmount, PlayerHealthData target, Limb limb, Player player) {
        target.addDelayedChange(0.003f * scalableAmount/20/60, 200, limb);
        // Pain keeps 1 − 0.02·amount of its value, clamped at 0: amount 10 leaves 80%, and any
        // amount of 50 or more clears it.
        float painRed = Math.max(0f, 1f - 0.02f * scalableAmount);
        target.setLimbPain(limb, target.getLimbPain(limb) * painRed);
        target.setLimbSkinHealth(limb, target.getLimbSkinHealth(limb) + 0.12f*scalableAmount);
        // Fracture and dislocation share one factor that falls far more slowly: amount 10 leaves
        // 99.8% of each.
        float fractRed = Math.max(0f, 1f - 0.0002f * scalableAmount);
        target.setLimbFracture(limb, target.getLimbFracture(limb) * fractRed);
        target.setLimbDislocation(limb, target.getLimbDislocated(limb) * fractRed);
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        return super.m_7626_(pStack);
    }

    @Override
    public void m_7836_(ItemStack pStack, Level pLevel, Player pPlayer) {
        // Default data is set up on the stack before the call is handed on to the superclass.
        this.setupDefaults(pStack);
        super.m_7836_(pStack, pLevel, pPlayer);
    }

}
