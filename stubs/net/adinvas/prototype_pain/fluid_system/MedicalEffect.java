// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.fluid_system;

import net.adinvas.prototype_pain.limbs.Limb;
import net.minecraft.server.level.ServerPlayer;

public class MedicalEffect {
    public void applyInjected(ServerPlayer player, float ml, Limb limb) {
    }

    public void applyOnSkin(ServerPlayer player, float ml, Limb limb) {
    }
}
