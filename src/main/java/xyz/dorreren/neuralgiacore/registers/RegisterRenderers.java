/*
 * Binds the GHOST entity type to OfflinePlayerRenderer when the client fires its renderer
 * registration event on the mod bus.
 */
package xyz.dorreren.neuralgiacore.registers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.dorreren.neuralgiacore.NeuralgiaCoreMod;
import xyz.dorreren.neuralgiacore.entities.OfflinePlayerRenderer;

@Mod.EventBusSubscriber(modid = "neuralgiacore", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterRenderers {
    /**
     * GHOST.get() can be resolved here because registries are filled before this event fires, and
     * OfflinePlayerRenderer::new serves as the factory taking the event's renderer context.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The renderer only exists client side.
        event.registerEntityRenderer(NeuralgiaCoreMod.GHOST.get(), OfflinePlayerRenderer::new);
    }
}
