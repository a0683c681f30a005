// Stand-in for Prototype Physics: not Prototype Physics itself.
package net.adinvas.prototype_physics;

public enum RagdollPart {
    // centre offset from the player's feet, in blocks
    HEAD(0f, 1.75f), TORSO(0f, 1.125f), RIGHT_ARM(-0.375f, 1.125f), LEFT_ARM(0.375f, 1.125f), RIGHT_LEG(-0.125f, 0.375f), LEFT_LEG(0.125f, 0.375f);

    final float x, y;

    RagdollPart(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
