/*
 * A syringe variant with a capacity of 1000 that starts full of blood and, on each use, moves
 * blood from the player into the stack.
 */
package xyz.dorreren.neuralgiacore.items;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.fluid_system.ModFluids;
import net.adinvas.prototype_pain.fluid_system.MultiTankHelper;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fluids.FluidStack;

import xyz.dorreren.neuralgiacore.registers.RegisterMedicalFluids;

public class BloodBagItem extends SyringeItem {
    @Override
    public int getCapacity() {
        return 1000;
    }

    @Override
    public void setupDefault(ItemStack pStack) {
        // Puts 1000 units of the blood medical fluid into the stack, the same figure as
        // getCapacity, with a SRC_MEDICAL FluidStack of amount 1 passed alongside.
        MultiTankHelper.addMedicalFluid(pStack, 1000f, RegisterMedicalFluids.BLOOD.getId().toString(),
                new FluidStack(ModFluids.SRC_MEDICAL.get().m_5613_(), 1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        ItemStack stack = player.m_21120_(hand);

        // Nothing changes unless the player has the health-data capability; without it the stack
        // is returned as it was.
        player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(playerHealthData -> {
            // Each use takes 0.1 off the player's blood volume and adds 100 units of blood to the
            // stack, so ten uses take 1.0 volume and add 1000 units.
            playerHealthData.setBloodVolume(playerHealthData.getBloodVolume() - 0.1f);
            MultiTankHelper.addFluid(stack, 100f, RegisterMedicalFluids.BLOOD.get().getAsStack(1));
            player.m_5496_(SoundEvents.f_11938_, 1.0F, 1.0F);

        });
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);

    }


}
