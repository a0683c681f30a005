// Stand-in for Prototype Physics: not Prototype Physics itself.
package net.adinvas.prototype_physics;

import net.minecraftforge.fml.common.Mod;

@Mod("prototype_physics")
public class PrototypePhysics {
}
