// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

public class SkinManager {
    /**
     * Always gives the default skin in this stub, while Minecraft uses the profile's own skin
     * texture when it has one.
     */
    public ResourceLocation m_240306_(GameProfile profile) {
        UUID id = profile.getId() != null ? profile.getId()
                : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
        return DefaultPlayerSkin.getDefaultSkin(id);
    }
}
