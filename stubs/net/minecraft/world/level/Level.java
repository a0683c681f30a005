// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    private long gameTime;

    protected Level(boolean isClientSide) { f_46443_ = isClientSide; }

    @Override
    public boolean m_5776_() { return f_46443_; }

    /**
     * Always null here; a server-side Minecraft level returns its server.
     */
    @Override
    public MinecraftServer m_7654_() { return null; }

    /**
     * ServerLevel also posts Forge's join event and rejects a taken UUID; here only the same
     * instance counts.
     */
    public boolean m_7967_(Entity entity) {
        entities.removeIf(Entity::isRemoved);
        if (entity.isRemoved() || entities.contains(entity)) return false;
        return entities.add(entity);
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void setBlockEntity(BlockEntity blockEntity) { blockEntities.put(blockEntity.getBlockPos(), blockEntity); }

    public Difficulty getDifficulty() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    public long getGameTime() { return gameTime; }

    public void setGameTime(long gameTime) { this.gameTime = gameTime; }

    public void playSound(Entity entity, SoundEvent sound, float volume, float pitch) { playedSounds.add(sound); }
}
