// Stand-in for CC: Tweaked: not CC: Tweaked itself.
package dan200.computercraft.api;

import dan200.computercraft.api.peripheral.IPeripheralProvider;
import dan200.computercraft.impl.Peripherals;

public class ForgeComputerCraftAPI {
    public static void registerPeripheralProvider(IPeripheralProvider provider) {
        Peripherals.register(provider);
    }
}
