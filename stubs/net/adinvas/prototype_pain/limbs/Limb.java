// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.limbs;

import java.util.concurrent.ThreadLocalRandom;

public enum Limb {
    HEAD(1), CHEST(2), LEFT_ARM(3), RIGHT_ARM(3), LEFT_HAND(2), RIGHT_HAND(2), LEFT_LEG(3), RIGHT_LEG(3), LEFT_FOOT(2), RIGHT_FOOT(2);

    private final int weight;

    Limb(int weight) {
        this.weight = weight;
    }

    public static Limb weigtedRandomLimb() {
        int r = ThreadLocalRandom.current().nextInt(23);
        for (Limb limb : values()) {
            r -= limb.weight;
            if (r < 0) return limb;
        }
        return CHEST;
    }
}
