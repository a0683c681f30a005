/*
 * Adds six float values to the player health data: sepsis, sickness, vomit time, blood vomit time,
 * radiation sickness and stamina. Other code reaches them by casting the health data to
 * IPlayerHealthDataAccessor. Each starts at 0. Hooks at the end of NBT save, NBT load and
 * resetToDefaults handle sepsis, sickness and vomit time; this code does not save, load or reset
 * the other three.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePain;

import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.nbt.CompoundTag;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.dorreren.neuralgiacore.interfaces.IPlayerHealthDataAccessor;

@Mixin(PlayerHealthData.class)
public class MixinPlayerHealthDataExtras implements IPlayerHealthDataAccessor {

    @Unique
    private float sepsis = 0f;

    @Override
    @Unique
    public float getSepsis() {
        return sepsis;
    }
    @Override
    @Unique
    public void setSepsis(float value) {
        sepsis = value;
    }

    @Unique
    private float sickness = 0f;

    @Override
    @Unique
    public float getSickness() {
        return sickness;
    }
    @Override
    @Unique
    public void setSickness(float value) {
        sickness = value;
    }

    @Unique
    private float vomitTime = 0f;

    @Override
    public float getVomitTime() {
        return vomitTime;
    }
    @Override
    public void setVomitTime(float value) {
        vomitTime = value;
    }

    @Unique
    private float bloodVomitTime = 0f;

    @Override
    public float getBloodVomitTime() {
        return bloodVomitTime;
    }
    @Override
    public void setBloodVomitTime(float value) {
        bloodVomitTime = value;
    }

    @Unique
    private float radiationSickness = 0f;

    @Override
    public float getRadiationSickness() {
        return radiationSickness;
    }
    @Override
    public void setRadiationSickness(float value) {
        radiationSickness = value;
    }

    @Unique
    private float stamina = 0f;

    @Override
    public float getStamina() {
        return stamina;
    }
    @Override
    public void setStamina(float value) {
        stamina = value;
    }

    @Inject(method = "serializeNBT", at = @At("RETURN"), remap = false)
    private void onSerializeNBT(CompoundTag nbt, CallbackInfoReturnable<CompoundTag> cir) {
        // The keys are written into the tag the original method returns, not into nbt, so they end
        // up in the saved result; they must match the keys read in onDeserializeNBT.
        CompoundTag tag = cir.getReturnValue();
        tag.m_128350_("Sepsis", this.sepsis);
        tag.m_128350_("Sickness", this.sickness);
        tag.m_128350_("VomitTime", this.vomitTime);
    }

    @Inject(method = "deserializeNBT", at = @At("TAIL"), remap = false)
    private void onDeserializeNBT(CompoundTag nbt, CallbackInfo ci) {
        // Each key is read only if present, so data saved without it keeps the current value
        // rather than dropping it to 0.
        if (nbt.m_128441_("Sepsis")) {
            this.sepsis = nbt.m_128457_("Sepsis");
        }
        if (nbt.m_128441_("Sickness")) {
            this.sickness = nbt.m_128457_("Sickness");
        }
        if (nbt.m_128441_("VomitTime")) {
            this.vomitTime = nbt.m_128457_("VomitTime");
        }
    }
    @Inject(method = "resetToDefaults", at = @At("TAIL"), remap = false)
    private void onResetToDefaults(CallbackInfo ci) {
        // Clears the same three values that are saved; blood vomit time, radiation sickness and
        // stamina keep their values across a reset.
        this.sepsis = 0f;
        this.sickness = 0f;
        this.vomitTime = 0f;
    }

}
