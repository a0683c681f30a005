// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11938_ = new SoundEvent(new ResourceLocation("minecraft", "entity.fish.swim"));
}
