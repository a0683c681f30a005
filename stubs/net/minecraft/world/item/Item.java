// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /**
     * Properties are ignored, so a stack size from m_41487_ has no effect, unlike Minecraft.
     */
    public Item(Properties properties) { }

    @Override
    public Item asItem() { return this; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public Component m_7626_(ItemStack stack) {
        ResourceLocation key = key();
        return Component.m_237115_("item." + key.getNamespace() + "." + key.getPath());
    }

    public void m_7836_(ItemStack stack, Level level, Player player) { }

    private ResourceLocation key() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key != null ? key : new ResourceLocation("minecraft", "air");
    }

    @Override
    public String toString() { return key().getPath(); }

    public static class Properties {
        public Properties m_41487_(int size) { return this; }
    }
}
