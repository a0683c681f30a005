// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.entities.misc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TFCFallingBlockEntity extends Entity {
    private ResourceLocation block = new ResourceLocation("minecraft", "sand");

    public TFCFallingBlockEntity(EntityType<? extends TFCFallingBlockEntity> type, Level level) {
        super(type, level);
    }

    public void setBlock(ResourceLocation block) {
        this.block = block;
    }

    /**
     * Only the block's name is saved under BlockState in this stub, while Minecraft's falling
     * block saves the full state with its properties, plus fields such as Time.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
        CompoundTag state = new CompoundTag();
        state.m_128359_("Name", block.toString());
        tag.m_128365_("BlockState", state);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("BlockState")) block = new ResourceLocation(tag.m_128469_("BlockState").m_128461_("Name"));
    }
}
