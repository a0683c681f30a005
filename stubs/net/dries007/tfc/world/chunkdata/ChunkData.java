// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.world.chunkdata;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ImposterProtoChunk;

public class ChunkData {
    private static final Map<ChunkAccess, ChunkData> DATA = new WeakHashMap<>();
    private float averageTemperature;
    private long lastClimateUpdateTick = -1;

    public static synchronized ChunkData get(ChunkAccess chunk) {
        if (chunk instanceof ImposterProtoChunk imposter) chunk = imposter.getWrapped();
        return DATA.computeIfAbsent(chunk, c -> new ChunkData());
    }

    public void setClimate(float averageTemperature, long tick) {
        this.averageTemperature = averageTemperature;
        this.lastClimateUpdateTick = tick;
    }

    public float getAverageTemperature() {
        return averageTemperature;
    }

    public long getLastClimateUpdateTick() {
        return lastClimateUpdateTick;
    }
}
