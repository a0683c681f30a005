// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.client.resources;

import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    private static final String[] NAMES = {"alex", "ari", "efe", "kai", "makena", "noor", "steve", "sunny", "zuri"};

    public static ResourceLocation getDefaultSkin(UUID uuid) {
        int i = Math.floorMod(uuid.hashCode(), NAMES.length * 2);
        String model = i < NAMES.length ? "slim" : "wide";
        return new ResourceLocation("minecraft", "textures/entity/player/" + model + "/" + NAMES[i % NAMES.length] + ".png");
    }
}
