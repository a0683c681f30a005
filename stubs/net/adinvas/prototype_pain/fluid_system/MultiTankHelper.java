// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.fluid_system;

import net.adinvas.prototype_pain.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class MultiTankHelper {
    public static final String TANKS = "Tanks";

    public static void addMedicalFluid(ItemStack stack, float amount, String id, FluidStack carrier) {
        CompoundTag tanks = stack.getOrCreateTag().m_128469_(TANKS);
        tanks.m_128350_(id, tanks.m_128457_(id) + amount);
        stack.getOrCreateTag().m_128365_(TANKS, tanks);
    }

    public static void addFluid(ItemStack stack, float amount, FluidStack fluid) {
        CompoundTag tag = fluid.getTag();
        String id = tag != null && tag.m_128441_(MedicalFluid.MEDICAL_ID)
                ? tag.m_128461_(MedicalFluid.MEDICAL_ID) : Util.getFallback(fluid.getFluid()).getId().toString();
        addMedicalFluid(stack, amount, id, fluid);
    }

    public static float getAmount(ItemStack stack, String id) {
        CompoundTag tag = stack.getTag();
        return tag == null ? 0f : tag.m_128469_(TANKS).m_128457_(id);
    }
}
