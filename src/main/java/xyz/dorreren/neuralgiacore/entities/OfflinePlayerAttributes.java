/*
 * Gives the GHOST entity type its attributes when EntityAttributeCreationEvent fires on the mod
 * bus. It starts from LivingEntity's default attribute builder and sets one attribute to 20.0.
 */
package xyz.dorreren.neuralgiacore.entities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import xyz.dorreren.neuralgiacore.NeuralgiaCoreMod;

@Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.MOD)
public class OfflinePlayerAttributes {

    @SubscribeEvent
    public static void newEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(NeuralgiaCoreMod.GHOST.get(), LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0).m_22265_());
    }
    
}
