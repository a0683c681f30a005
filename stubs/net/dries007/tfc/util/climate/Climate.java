// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.util.climate;

import net.dries007.tfc.world.chunkdata.ChunkData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;

public class Climate {
    // blocks from the equator to a pole, and the average temperatures there
    public static final float LATITUDE_SCALE = 20000f, EQUATOR_TEMPERATURE = 30f, POLE_TEMPERATURE = -20f;

    public static void onChunkLoad(Level level, ChunkAccess chunk, ChunkData data) {
        data.setClimate(averageTemperature(chunk.m_7697_().f_45579_ * 16 + 8), level.getGameTime());
    }

    // latitude bands along z: a triangle wave between equator (z = 0) and pole (z = +-LATITUDE_SCALE)
    public static float averageTemperature(int blockZ) {
        float bands = Math.abs(blockZ) / LATITUDE_SCALE % 2f;
        float towardPole = bands > 1f ? 2f - bands : bands;
        return EQUATOR_TEMPERATURE + (POLE_TEMPERATURE - EQUATOR_TEMPERATURE) * towardPole;
    }
}
