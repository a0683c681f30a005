// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.compat.prototype_physics;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModList;

public class PhysicsUtil {
    public static boolean isPhysicsActivated(Player player) {
        return ModList.get().isLoaded("prototype_physics");
    }
}
