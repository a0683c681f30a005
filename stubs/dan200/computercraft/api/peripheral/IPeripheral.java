// Stand-in for CC: Tweaked: not CC: Tweaked itself.
package dan200.computercraft.api.peripheral;

public interface IPeripheral {
    String getType();

    boolean equals(IPeripheral other);
}
