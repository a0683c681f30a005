// Stand-in for Minecraft Forge: not Minecraft Forge itself.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    /**
     * Forge's constructor also takes the object's class, as the event is generic there.
     */
    public AttachCapabilitiesEvent(T object) { this.object = object; }

    public T getObject() { return object; }

    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (caps.putIfAbsent(key, provider) != null) throw new IllegalStateException("Duplicate Capability Key: " + key + " " + provider);
    }

    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return Collections.unmodifiableMap(caps); }
}
