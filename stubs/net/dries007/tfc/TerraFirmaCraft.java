// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc;

import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.dries007.tfc.common.entities.TFCEntities;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tfc")
@Mod.EventBusSubscriber(modid = "tfc")
public class TerraFirmaCraft {
    public TerraFirmaCraft() {
        // Registers only entities, unlike TerraFirmaCraft, which also registers blocks and items.
        TFCEntities.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        TFCFoodData.replaceFoodStats(event.getEntity());
    }
}
