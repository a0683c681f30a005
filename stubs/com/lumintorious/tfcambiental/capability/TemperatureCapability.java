// Stand-in for TFC Ambiental: not TFC Ambiental itself.
package com.lumintorious.tfcambiental.capability;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tfcambiental")
public class TemperatureCapability implements ICapabilityProvider {
    public static final Capability<TemperatureCapability> CAPABILITY = new Capability<>("tfcambiental:temperature");
    // body temperature: comfortable around 15, too cold below 10, too hot above 20
    public static final float AVERAGE = 15f, COOL_THRESHOLD = 10f, HOT_THRESHOLD = 20f;
    public float temperature = AVERAGE;
    private final LazyOptional<TemperatureCapability> self = LazyOptional.of(() -> this);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CAPABILITY ? self.cast() : LazyOptional.empty();
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("tfcambiental", "temperature"), new TemperatureCapability());
        }
    }
}
