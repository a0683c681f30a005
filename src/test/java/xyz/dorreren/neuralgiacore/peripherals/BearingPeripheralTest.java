/*
 * Drives a BearingPeripheral over a mechanical bearing block entity through its Lua-facing
 * methods. It first checks that setting or turning the angle is refused, with a LuaException,
 * until the bearing is assembled. It then checks that angles outside 0 to 360 are rejected and
 * that rotations wrap around. Finally it checks that the speed, running and stalled values mirror
 * the bearing.
 */
package xyz.dorreren.neuralgiacore.peripherals;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.Create;
import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;

import dan200.computercraft.api.lua.LuaException;

import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

import xyz.dorreren.neuralgiacore.TestWorld;

class BearingPeripheralTest {
    static { new TestWorld(); }

    @Test
    void luaFunctionsReadAndTurnTheBearing() throws LuaException {
        MechanicalBearingBlockEntity bearing = Create.MECHANICAL_BEARING.get().create(new BlockPos(0, 64, 0));
        BearingPeripheral peripheral = new BearingPeripheral(bearing);
        LuaException stopped = assertThrows(LuaException.class, () -> peripheral.setAngle(90));
        assertEquals("Bearing must be running (assembled) to set angle", stopped.getMessage());
        assertThrows(LuaException.class, () -> peripheral.rotate(10));
        assertFalse(peripheral.getInfo().containsKey("stalled"));

        bearing.assemble();
        bearing.setSpeed(60);
        LuaException range = assertThrows(LuaException.class, () -> peripheral.setAngle(360.5));
        assertEquals("Angle must be between 0 and 360 degrees", range.getMessage());
        // 350 + 20 = 370 wraps to 10, and 10 - 30 = -20 wraps to 340, so rotate keeps the angle
        // within 0 to 360.
        peripheral.setAngle(350);
        assertEquals(350, peripheral.getAngle(), 1e-4);
        assertEquals(1, bearing.changes);
        peripheral.rotate(20);
        assertEquals(10, peripheral.getAngle(), 1e-4);
        peripheral.rotate(-30);
        assertEquals(340, peripheral.getAngle(), 1e-4);
        assertTrue(peripheral.isRunning());
        // 340 counts as near the initial angle because it is above 360 - 22.5 = 337.5 in the
        // bearing's isNearInitialAngle.
        assertTrue(peripheral.isNearInitialAngle());
        assertEquals(60, peripheral.getSpeed(), 1e-4);
        // At speed 60 the bearing's angular speed is 60 * 360 / 60 / 20 = 18 degrees per tick.
        assertEquals(bearing.getAngularSpeed(), peripheral.getAngularSpeed(), 1e-4);
        assertEquals(false, peripheral.getInfo().get("stalled"));
        assertEquals("mechanical_bearing", peripheral.getType());
    }
}
