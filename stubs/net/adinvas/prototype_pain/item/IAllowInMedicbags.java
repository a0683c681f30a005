// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.item;

public interface IAllowInMedicbags {
}
