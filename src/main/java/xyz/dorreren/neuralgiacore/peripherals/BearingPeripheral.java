/*
 * Exposes a Create mechanical bearing to ComputerCraft Lua scripts as a peripheral of type
 * mechanical_bearing. Read functions pass the bearing's own angle, speed and state straight
 * through, while setAngle and rotate run on the main thread, require the bearing to be running,
 * write a new angle and then call m_6596_ on the block entity. getInfo bundles the readings into
 * one table.
 */
package xyz.dorreren.neuralgiacore.peripherals;

import com.simibubi.create.content.contraptions.bearing.MechanicalBearingBlockEntity;

import dan200.computercraft.api.lua.LuaException;
import dan200.computercraft.api.lua.LuaFunction;
import dan200.computercraft.api.peripheral.IPeripheral;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BearingPeripheral implements IPeripheral {
    private final MechanicalBearingBlockEntity bearing;

    public BearingPeripheral(MechanicalBearingBlockEntity bearing) {
        this.bearing = bearing;
    }

    @NotNull
    @Override
    public String getType() {
        return "mechanical_bearing";
    }

    /**
     * Two wrappers count as equal only when they are the same object, even if they wrap the same
     * bearing.
     */
    @Override
    public boolean equals(@Nullable IPeripheral other) {
        return this == other;
    }

    @LuaFunction(mainThread = true)
    public final void setAngle(double angle) throws LuaException {
        if (!bearing.isRunning()) {
            throw new LuaException("Bearing must be running (assembled) to set angle");
        }

        // Both ends are allowed, so 0 and 360 are accepted even though rotate never produces 360.
        if (angle < 0 || angle > 360) {
            throw new LuaException("Angle must be between 0 and 360 degrees");
        }

        bearing.setAngle((float) angle);
        bearing.m_6596_();
    }

    @LuaFunction
    public final double getAngle() {
        return bearing.getInterpolatedAngle(0);
    }

    @LuaFunction
    public final double getAngularSpeed() {
        return bearing.getAngularSpeed();
    }

    @LuaFunction
    public final boolean isRunning() {
        return bearing.isRunning();
    }

    @LuaFunction
    public final boolean isNearInitialAngle() {
        return bearing.isNearInitialAngle();
    }

    @LuaFunction
    public final double getSpeed() {
        return bearing.getSpeed();
    }

    @LuaFunction
    public final Map<String, Object> getInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("angle", bearing.getInterpolatedAngle(0));
        info.put("angularSpeed", bearing.getAngularSpeed());
        info.put("running", bearing.isRunning());
        info.put("speed", bearing.getSpeed());
        info.put("nearInitialAngle", bearing.isNearInitialAngle());
        // The stalled key appears only when a contraption is attached, so scripts must handle its
        // absence.
        if (bearing.getMovedContraption() != null) {
            info.put("stalled", bearing.getMovedContraption().isStalled());
        }
        return info;
    }

    @LuaFunction(mainThread = true)
    public final void rotate(double degrees) throws LuaException {
        if (!bearing.isRunning()) {
            throw new LuaException("Bearing must be running (assembled) to rotate");
        }
        double currentAngle = bearing.getInterpolatedAngle(0);
        // Java's % keeps the sign of the dividend, so 10 + (-30) gives -20, which is shifted to
        // 340, and 350 + 20 gives 10.
        double newAngle = (currentAngle + degrees) % 360;
        if (newAngle < 0) {
            newAngle += 360;
        }
        bearing.setAngle((float) newAngle);
        bearing.m_6596_();
    }
}
