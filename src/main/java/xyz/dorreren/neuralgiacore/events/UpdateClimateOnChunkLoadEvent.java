package xyz.dorreren.neuralgiacore.events;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.dries007.tfc.util.climate.Climate;
import net.dries007.tfc.world.chunkdata.ChunkData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ImposterProtoChunk;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber
public class UpdateClimateOnChunkLoadEvent {
    /**
     * Concurrent set because chunk load events and the tick drain can interleave; keying by
     * position and level drops duplicate loads.
     */
    private static final Set<Map.Entry<ChunkPos, ServerLevel>> pendingChunks = ConcurrentHashMap.newKeySet();

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.@NotNull Load event) {

        // Only previously generated chunks are queued, and only on the server.
        if (!event.isNewChunk() && !event.getLevel().m_5776_()) {
            ServerLevel level = (ServerLevel) event.getLevel();
            ChunkPos pos = event.getChunk().m_7697_();


            // Add to queue for processing
            pendingChunks.add(Map.entry(pos, level));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !pendingChunks.isEmpty()) {
            // Take the queued chunks off the queue, then process them
            Set<Map.Entry<ChunkPos, ServerLevel>> toProcess = new HashSet<>(pendingChunks);
            // Removes just the copied entries, so chunks queued after the copy stay for the next
            // tick.
            toProcess.forEach(pendingChunks::remove);

            toProcess.forEach(entry -> {
                ChunkPos pos = entry.getKey();
                ServerLevel level = entry.getValue();
                // Returns null when the chunk is no longer fully loaded; such chunks are dropped,
                // not requeued.
                LevelChunk chunk = level.m_7726_().m_7131_(pos.f_45578_, pos.f_45579_);

                if (chunk != null) {
                    try {
                        ChunkData chunkData = ChunkData.get(chunk);
                        // The imposter wrapper lets the load-time climate hook run on an already
                        // loaded chunk.
                        Climate.onChunkLoad(level, new ImposterProtoChunk(chunk, true), chunkData);
                    } catch (Exception e) {
                        // Log the error but don't crash
                        System.err.println("Error updating climate for chunk " + pos + ": " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
