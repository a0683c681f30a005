/*
 * A stronger bandage that keeps the base bandage's steps with larger factors: per unit of
 * scalableAmount, skin health rises by 0.3 instead of 0.12 and pain drops 2.5% instead of 2%, with
 * fracture and dislocation falling by 0.1%.
 */
package xyz.dorreren.neuralgiacore.items;

import net.adinvas.prototype_pain.limbs.Limb;
import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.world.entity.player.Player;

public class LinenBandage extends NeuralgiaBandage {

    @Override
    public void healActions(float scalableAmount, PlayerHealthData target, Limb limb, Player player) {
        target.addDelayedChange(0.01f * scalableAmount/20/60, 200, limb);
        float painRed = Math.max(0f, 1f - 0.025f * scalableAmount);
        target.setLimbPain(limb, target.getLimbPain(limb) * painRed);
        target.setLimbSkinHealth(limb, target.getLimbSkinHealth(limb) + 0.3f*scalableAmount);
        float fractRed = Math.max(0f, 1f - 0.001f * scalableAmount);
        target.setLimbFracture(limb, target.getLimbFracture(limb) * fractRed);
        target.setLimbDislocation(limb, target.getLimbDislocated(limb) * fractRed);
    }
}
