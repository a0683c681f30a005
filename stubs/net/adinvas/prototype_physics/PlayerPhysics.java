// Stand-in for Prototype Physics: not Prototype Physics itself.
package net.adinvas.prototype_physics;

import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class PlayerPhysics {
    private final List<RigidBody> ragdollParts = new ArrayList<>();

    public PlayerPhysics(ServerPlayer player) {
        for (RagdollPart part : RagdollPart.values()) {
            Transform start = new Transform();
            start.setIdentity();
            start.origin.set((float) player.m_20185_() + part.x, (float) player.m_20186_() + part.y, (float) player.m_20189_());
            // a limb-sized box: half extents in blocks, mass in kg
            boolean wide = part == RagdollPart.TORSO || part == RagdollPart.HEAD;
            BoxShape shape = new BoxShape(new Vector3f(wide ? 0.25f : 0.125f, part == RagdollPart.HEAD ? 0.25f : 0.375f, 0.125f));
            float mass = part == RagdollPart.TORSO ? 30f : 8f;
            Vector3f inertia = new Vector3f();
            shape.calculateLocalInertia(mass, inertia);
            ragdollParts.add(new RigidBody(mass, new DefaultMotionState(start), shape, inertia));
        }
    }

    public void applyVel(RagdollPart part, Vec3 velocity) {
        ragdollParts.get(part.ordinal()).setLinearVelocity(new Vector3f((float) velocity.x, (float) velocity.y, (float) velocity.z));
    }
}
