// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> get(ResourceKey<? extends Registry<V>> key) {
        return (IForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
    }

    public static synchronized List<ResourceKey<?>> keys() { return List.copyOf(REGISTRIES.keySet()); }

    private record ForgeRegistry<V>(ResourceKey<Registry<V>> getRegistryKey, Map<ResourceLocation, V> values,
                                    Map<V, ResourceLocation> keys) implements IForgeRegistry<V> {
        ForgeRegistry(ResourceKey<Registry<V>> key) { this(key, new LinkedHashMap<>(), new IdentityHashMap<>()); }

        @Override public V getValue(ResourceLocation key) { return values.get(key); }

        @Override public ResourceLocation getKey(V value) { return keys.get(value); }

        @Override public boolean containsKey(ResourceLocation key) { return values.containsKey(key); }

        @Override
        public void register(ResourceLocation key, V value) {
            // Overwrites a taken name silently; Forge rejects a second value for one name and
            // rejects locked registries.
            values.put(key, value);
            keys.put(value, key);
        }

        @Override public Collection<V> getValues() { return values.values(); }
    }
}
