/*
 * Mixin accessor for PlayerPhysics's ragdollParts field; casting a PlayerPhysics object to this
 * interface yields its list of Bullet RigidBody parts.
 */
package xyz.dorreren.neuralgiacore.mixin.PrototypePhysics;

import com.bulletphysics.dynamics.RigidBody;

import java.util.List;

import net.adinvas.prototype_physics.PlayerPhysics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PlayerPhysics.class)
public interface MixinPhysicsAccessor {
    @Accessor("ragdollParts")
    List<RigidBody> getRagdollParts();
}
