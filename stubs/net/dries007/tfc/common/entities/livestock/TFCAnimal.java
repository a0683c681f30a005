// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.entities.livestock;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TFCAnimal extends LivingEntity {
    public TFCAnimal(EntityType<? extends TFCAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return List.of();
    }

    /**
     * In this stub every equipment slot reads as empty and a stack set into a slot is dropped,
     * unlike Minecraft's mobs, which keep the item put in each slot.
     */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
    }

    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }
}
