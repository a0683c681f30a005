package xyz.dorreren.neuralgiacore.mixin.vstuff;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yay.evy.everest.vstuff.content.pulley.PhysPulleyBlockEntity;

@Mixin(PhysPulleyBlockEntity.class)
public class MixinModifyRopePulleyStress {
   // Replaces the pulley's stress impact with a fixed value.
   @Overwrite(remap = false)
    public float calculateStressApplied() {
        // Stress impact is fixed at 8 regardless of rope length, load or speed.
        return 8;
    }
}
