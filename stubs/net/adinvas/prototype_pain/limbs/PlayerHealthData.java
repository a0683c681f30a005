// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.limbs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class PlayerHealthData {
    private static final int N = Limb.values().length;
    private static final String[] KEYS = {"Pain", "Skin", "Muscle", "Fracture", "Dislocation", "Infection", "Disinfection", "Bleeding"};
    private final float[] pain = new float[N], skin = new float[N], muscle = new float[N], fracture = new float[N],
            dislocation = new float[N], infection = new float[N], disinfection = new float[N], bleeding = new float[N];
    private final boolean[] splint = new boolean[N], amputated = new boolean[N];
    private final List<float[]> delayedChanges = new ArrayList<>();
    private float bloodVolume, contiousness, oxygen, oxygenCap, adrenaline;
    private float temperature;
    private boolean respitoryArrest;

    public PlayerHealthData() {
        resetToDefaults();
    }

    public void resetToDefaults() {
        for (float[] values : limbValues()) Arrays.fill(values, 0f);
        Arrays.fill(skin, 100f);
        Arrays.fill(muscle, 100f);
        Arrays.fill(splint, false);
        Arrays.fill(amputated, false);
        delayedChanges.clear();
        bloodVolume = 5f;
        contiousness = 100f;
        oxygen = 100f;
        oxygenCap = 100f;
        adrenaline = 0f;
        temperature = 37f;
        respitoryArrest = false;
    }

    private float[][] limbValues() {
        return new float[][]{pain, skin, muscle, fracture, dislocation, infection, disinfection, bleeding};
    }

    public void tickUpdate(ServerPlayer player) {
        // delayed changes: {heal per tick, ticks left, limb ordinal}, healing muscle
        delayedChanges.removeIf(change -> {
            int limb = (int) change[2];
            muscle[limb] = Math.min(100f, muscle[limb] + change[0]);
            return --change[1] <= 0;
        });
        updateTemperature(player);
        float totalBleeding = 0f;
        for (int i = 0; i < N; i++) {
            bleeding[i] = Math.max(0f, bleeding[i] - 0.002f);
            pain[i] = Math.max(0f, pain[i] - 0.005f);
            disinfection[i] = Math.max(0f, disinfection[i] - 0.1f);
            float growth = skin[i] < 50f && disinfection[i] <= 0f ? 0.002f : 0f;
            infection[i] = Math.max(0f, infection[i] + growth - (disinfection[i] > 0f ? 0.01f : 0f));
            totalBleeding += bleeding[i];
        }
        bloodVolume = Math.max(0f, bloodVolume - totalBleeding * 0.00005f);
        // this tick's oxygen cap: 100 less the blood-loss penalty (the sixth Math.max); the field is set
        // before that call and lowered after it, so changes made right after the call are kept
        oxygenCap = 100f;
        float bloodLossPenalty = Math.max(0f, (5f - bloodVolume) * 40f);
        oxygenCap = Math.max(0f, oxygenCap - bloodLossPenalty);
        adrenaline = Math.max(0f, adrenaline - 0.01f);
        oxygen = Math.min(oxygen, oxygenCap);
        respitoryArrest = contiousness <= 0f || muscle[Limb.CHEST.ordinal()] <= 0f;
        if (respitoryArrest) oxygen = Math.max(0f, oxygen - 0.5f);
        else oxygen = Math.min(oxygenCap, oxygen + 0.1f);
        if (oxygen < 30f) contiousness = Math.max(0f, contiousness - (30f - oxygen) * 0.01f);
        else contiousness = Math.min(100f, contiousness + 0.01f);
    }

    public void updateTemperature(Player player) {
        temperature += (37f - temperature) * 0.1f;
    }

    public void addDelayedChange(float perTick, int ticks, Limb limb) {
        delayedChanges.add(new float[]{perTick, ticks, limb.ordinal()});
    }

    public CompoundTag serializeNBT(CompoundTag nbt) {
        float[][] values = limbValues();
        for (Limb limb : Limb.values()) {
            int i = limb.ordinal();
            CompoundTag tag = new CompoundTag();
            for (int k = 0; k < KEYS.length; k++) tag.m_128350_(KEYS[k], values[k][i]);
            tag.putBoolean("Splint", splint[i]);
            tag.putBoolean("Amputated", amputated[i]);
            nbt.m_128365_(limb.name(), tag);
        }
        nbt.m_128350_("BloodVolume", bloodVolume);
        nbt.m_128350_("Consciousness", contiousness);
        nbt.m_128350_("Oxygen", oxygen);
        nbt.m_128350_("OxygenCap", oxygenCap);
        nbt.m_128350_("Adrenaline", adrenaline);
        nbt.m_128350_("Temperature", temperature);
        nbt.putBoolean("RespitoryArrest", respitoryArrest);
        return nbt;
    }

    public void deserializeNBT(CompoundTag nbt) {
        float[][] values = limbValues();
        for (Limb limb : Limb.values()) {
            if (!nbt.m_128441_(limb.name())) continue;
            int i = limb.ordinal();
            CompoundTag tag = nbt.m_128469_(limb.name());
            for (int k = 0; k < KEYS.length; k++) values[k][i] = tag.m_128457_(KEYS[k]);
            splint[i] = tag.getBoolean("Splint");
            amputated[i] = tag.getBoolean("Amputated");
        }
        if (!nbt.m_128441_("BloodVolume")) return;
        bloodVolume = nbt.m_128457_("BloodVolume");
        contiousness = nbt.m_128457_("Consciousness");
        oxygen = nbt.m_128457_("Oxygen");
        oxygenCap = nbt.m_128457_("OxygenCap");
        adrenaline = nbt.m_128457_("Adrenaline");
        temperature = nbt.m_128457_("Temperature");
        respitoryArrest = nbt.getBoolean("RespitoryArrest");
    }

    public float painFromDamage(float damage) {
        return damage * 5f;
    }

    private static void add(float[] values, Limb limb, float amount) {
        values[limb.ordinal()] = Math.max(0f, Math.min(100f, values[limb.ordinal()] + amount));
    }

    public void applyPain(Limb limb, float amount) { add(pain, limb, amount); }
    public void applySkinDamage(Limb limb, float amount) { add(skin, limb, -amount); }
    public void applyMuscleDamage(Limb limb, float amount, Player attacker) { add(muscle, limb, -amount); }
    public void applyBleedDamage(Limb limb, float amount, Player attacker) { add(bleeding, limb, amount); }

    public void handleBluntDamage(float damage, Player player, Limb limb) {
        applyPain(limb, painFromDamage(damage));
        applyMuscleDamage(limb, damage, player);
        if (damage > 5f) add(fracture, limb, (damage - 5f) * 10f);
    }

    public boolean handleAmputation(Limb limb, float damage, float threshold, Player attacker) {
        if (amputated[limb.ordinal()] || damage < threshold) return false;
        dismember(limb);
        return true;
    }

    public void dismember(Limb limb) {
        amputated[limb.ordinal()] = true;
        skin[limb.ordinal()] = 0f;
        muscle[limb.ordinal()] = 0f;
        add(bleeding, limb, 50f);
        add(pain, limb, 100f);
    }

    public float getLimbPain(Limb limb) { return pain[limb.ordinal()]; }
    public void setLimbPain(Limb limb, float value) { pain[limb.ordinal()] = value; }
    public float getLimbSkinHealth(Limb limb) { return skin[limb.ordinal()]; }
    public void setLimbSkinHealth(Limb limb, float value) { skin[limb.ordinal()] = value; }
    public float getLimbMuscleHealth(Limb limb) { return muscle[limb.ordinal()]; }
    public float getLimbFracture(Limb limb) { return fracture[limb.ordinal()]; }
    public void setLimbFracture(Limb limb, float value) { fracture[limb.ordinal()] = value; }
    public float getLimbDislocated(Limb limb) { return dislocation[limb.ordinal()]; }
    public void setLimbDislocation(Limb limb, float value) { dislocation[limb.ordinal()] = value; }
    public float getLimbInfection(Limb limb) { return infection[limb.ordinal()]; }
    public void setLimbInfection(Limb limb, float value) { infection[limb.ordinal()] = value; }
    public float getLimbDesinfected(Limb limb) { return disinfection[limb.ordinal()]; }
    public void setLimbDesinfected(Limb limb, float value) { disinfection[limb.ordinal()] = value; }
    public float getLimbBleeding(Limb limb) { return bleeding[limb.ordinal()]; }
    public boolean hasLimbSplint(Limb limb) { return splint[limb.ordinal()]; }
    public void setLimbSplint(Limb limb, boolean value) { splint[limb.ordinal()] = value; }

    public float getBloodVolume() { return bloodVolume; }
    public void setBloodVolume(float value) { bloodVolume = value; }
    public float getContiousness() { return contiousness; }
    public void setContiousness(float value) { contiousness = value; }
    public float getOxygen() { return oxygen; }
    public void setOxygen(float value) { oxygen = value; }
    public float getOxygenCap() { return oxygenCap; }
    public void setOxygenCap(float value) { oxygenCap = value; }
    public float getAdrenaline() { return adrenaline; }
    public void setAdrenaline(float value) { adrenaline = value; }
    public float getTemperature() { return temperature; }
    public boolean isRespitoryArrest() { return respitoryArrest; }
}
