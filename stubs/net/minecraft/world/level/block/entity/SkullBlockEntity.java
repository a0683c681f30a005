// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.level.block.entity;

import com.mojang.authlib.GameProfile;
import java.util.function.Consumer;

/**
 * Does not extend BlockEntity, unlike Minecraft's.
 */
public class SkullBlockEntity {
    public static int lookups;

    public static void m_155738_(GameProfile profile, Consumer<GameProfile> callback) {
        lookups++;
        callback.accept(profile);
    }
}
