// Stand-in for Create: not Create itself.
package com.simibubi.create.content.contraptions.bearing;

import com.simibubi.create.content.contraptions.ControlledContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class MechanicalBearingBlockEntity extends BlockEntity {
    protected float angle;
    protected float speed;
    protected boolean running;
    protected ControlledContraptionEntity movedContraption;

    public MechanicalBearingBlockEntity(BlockEntityType<?> type, BlockPos pos) {
        super(type, pos);
    }

    /**
     * Create's assemble builds a contraption from the world and can fail; here it always succeeds,
     * sets running and resets the angle to 0.
     */
    public void assemble() {
        movedContraption = new ControlledContraptionEntity();
        running = true;
        angle = 0f;
    }

    // RPM to degrees per tick
    public float getAngularSpeed() {
        return speed * 360f / 60f / 20f;
    }

    public float getInterpolatedAngle(float partialTicks) {
        if (movedContraption == null || movedContraption.isStalled() || !running) partialTicks = 0f;
        return angle + partialTicks * getAngularSpeed();
    }

    public boolean isNearInitialAngle() {
        return Math.abs(angle) < 22.5f || Math.abs(angle) > 360f - 22.5f;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public boolean isRunning() {
        return running;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public ControlledContraptionEntity getMovedContraption() {
        return movedContraption;
    }
}
