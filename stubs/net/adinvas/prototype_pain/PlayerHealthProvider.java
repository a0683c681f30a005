// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain;

import net.adinvas.prototype_pain.limbs.PlayerHealthData;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "prototype_pain")
public class PlayerHealthProvider implements ICapabilityProvider {
    public static final Capability<PlayerHealthData> PLAYER_HEALTH_DATA = new Capability<>("prototype_pain:player_health_data");
    private final PlayerHealthData data = new PlayerHealthData();
    private final LazyOptional<PlayerHealthData> optional = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == PLAYER_HEALTH_DATA ? optional.cast() : LazyOptional.empty();
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("prototype_pain", "player_health_data"), new PlayerHealthProvider());
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player) {
            player.getCapability(PLAYER_HEALTH_DATA).ifPresent(data -> data.tickUpdate(player));
        }
    }
}
