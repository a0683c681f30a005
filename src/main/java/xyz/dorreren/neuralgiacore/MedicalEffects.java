/*
 * Defines three MedicalEffect instances that change a player's health capability data when a fluid
 * is injected or put on skin. Each one looks up the PLAYER_HEALTH_DATA capability and does nothing
 * if the player lacks it. BLOOD raises blood volume on injection. The two alcohol effects add pain
 * to the limb and raise its disinfection level on skin contact.
 */
package xyz.dorreren.neuralgiacore;

import net.adinvas.prototype_pain.PlayerHealthProvider;
import net.adinvas.prototype_pain.fluid_system.MedicalEffect;
import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.server.level.ServerPlayer;

public class MedicalEffects {

    public static final MedicalEffect BLOOD = new MedicalEffect() {
        @Override
        public void applyInjected(ServerPlayer player, float ml, Limb limb) {
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {

                // Divides millilitres by 1000 before adding them, so injecting 500 ml adds 0.5 to
                // the blood volume.
                healthData.setBloodVolume(healthData.getBloodVolume() + ml/1000f);
            });
        }
    };

    /**
     * Pain rises by 0.2 per ml, so 10 ml adds 2. Math.max means disinfection is only ever raised,
     * here to at least 100 per ml, so 10 ml leaves it at 1000 or more.
     */
    public static final MedicalEffect WEAK_ALCOHOL = new MedicalEffect() {
        @Override
        public void applyOnSkin(ServerPlayer player, float ml, Limb limb) {
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {

                // it hurts
                healthData.setLimbPain(limb, healthData.getLimbPain(limb) + 0.2f*ml);
                // but disinfects the limb
                healthData.setLimbDesinfected(limb, Math.max(healthData.getLimbDesinfected(limb), 100.f*ml));
            });
        }
    };

    /**
     * Adds the same pain per ml as WEAK_ALCOHOL but sets seven times the disinfection floor, so 2
     * ml leaves it at 1400 or more.
     */
    public static final MedicalEffect ETHANOL = new MedicalEffect() {
        @Override
        public void applyOnSkin(ServerPlayer player, float ml, Limb limb) {
            player.getCapability(PlayerHealthProvider.PLAYER_HEALTH_DATA).ifPresent(healthData -> {

                // it hurts
                healthData.setLimbPain(limb, healthData.getLimbPain(limb) + 0.2f*ml);
                // but disinfects the limb
                healthData.setLimbDesinfected(limb, Math.max(healthData.getLimbDesinfected(limb), 700.f*ml));
            });
        }
    };
    

}
