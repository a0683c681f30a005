// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.client.moodles;

public enum MoodleStatus {
    NONE, LIGHT, NORMAL, HEAVY, CRITICAL
}
