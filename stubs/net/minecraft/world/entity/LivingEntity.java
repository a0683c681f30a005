// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float f_20885_, f_20886_, yBodyRot;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health, maxHealth;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = maxHealth = (float) DefaultAttributes.getSupplier(type).getBaseValue(Attributes.f_22276_);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20);
    }

    public float getMaxHealth() { return maxHealth; }

    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
        m_21153_(health);
    }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0, getMaxHealth()); }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Minecraft also posts LivingAttackEvent, applies armor, absorption and the hurt cooldown,
        // and kills the entity at zero health; here only the hurt and damage events change the
        // amount.
        if (m_9236_().f_46443_ || isRemoved() || health <= 0) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(hurt) && hurt.getAmount() > 0) {
            LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
            if (!MinecraftForge.EVENT_BUS.post(damage) && damage.getAmount() != 0) m_21153_(health - damage.getAmount());
        }
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_20886_ = f_20885_;
    }

    @Override
    public void m_5618_(float yBodyRot) { this.yBodyRot = yBodyRot; }

    public abstract Iterable<ItemStack> m_6168_();

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

    public abstract HumanoidArm m_5737_();

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }

    private static EquipmentSlot slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        // Minecraft merges a repeated effect by amplifier and duration and posts Forge's effect
        // events; here the new instance replaces the old only if it lasts longer.
        if (old != null && old.getDuration() >= effect.getDuration()) return false;
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    @Override
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }

    @Override
    protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
