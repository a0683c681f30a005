// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    final Set<String> mods = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modid) { return mods.contains(modid); }

    /**
     * Forge's ModList has no add method.
     */
    public void add(String modid) { mods.add(modid); }
}
