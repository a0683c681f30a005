// Stand-in for CC: Tweaked: not CC: Tweaked itself.
package dan200.computercraft.impl;

import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.api.peripheral.IPeripheralProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;

public class Peripherals {
    private static final List<IPeripheralProvider> PROVIDERS = new ArrayList<>();

    public static synchronized void register(IPeripheralProvider provider) {
        PROVIDERS.add(provider);
    }

    // the first provider giving a present peripheral wins
    public static synchronized IPeripheral getPeripheral(Level level, BlockPos pos, Direction side) {
        for (IPeripheralProvider provider : PROVIDERS) {
            // An exception from a provider ends the lookup here; CC: Tweaked logs it and goes on
            // to the next provider.
            LazyOptional<IPeripheral> peripheral = provider.getPeripheral(level, pos, side);
            if (peripheral != null && peripheral.isPresent()) return peripheral.orElse(null);
        }
        return null;
    }
}
