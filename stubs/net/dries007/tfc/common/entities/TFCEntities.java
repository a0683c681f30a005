// Stand-in for TerraFirmaCraft: not TerraFirmaCraft itself.
package net.dries007.tfc.common.entities;

import net.dries007.tfc.common.entities.livestock.TFCAnimal;
import net.dries007.tfc.common.entities.misc.TFCFallingBlockEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "tfc", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TFCEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tfc");

    public static final RegistryObject<EntityType<TFCAnimal>> HORSE = animal("horse", 1.4f, 1.6f);
    public static final RegistryObject<EntityType<TFCAnimal>> DONKEY = animal("donkey", 1.4f, 1.5f);
    public static final RegistryObject<EntityType<TFCAnimal>> MULE = animal("mule", 1.4f, 1.6f);
    public static final RegistryObject<EntityType<TFCAnimal>> WOLF = animal("wolf", 0.6f, 0.85f);
    public static final RegistryObject<EntityType<TFCAnimal>> DIREWOLF = animal("direwolf", 1.1f, 1.2f);
    public static final RegistryObject<EntityType<TFCAnimal>> BLACK_BEAR = animal("black_bear", 1.4f, 1.4f);
    public static final RegistryObject<EntityType<TFCAnimal>> GRIZZLY_BEAR = animal("grizzly_bear", 1.6f, 1.6f);
    public static final RegistryObject<EntityType<TFCFallingBlockEntity>> FALLING_BLOCK = ENTITIES.register("falling_block",
            () -> EntityType.Builder.<TFCFallingBlockEntity>m_20704_(TFCFallingBlockEntity::new, MobCategory.MISC).m_20699_(0.98f, 0.98f).m_20712_("falling_block"));

    private static RegistryObject<EntityType<TFCAnimal>> animal(String name, float width, float height) {
        return ENTITIES.register(name, () -> EntityType.Builder.<TFCAnimal>m_20704_(TFCAnimal::new, MobCategory.CREATURE).m_20699_(width, height).m_20712_(name));
    }

    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent event) {
        for (RegistryObject<EntityType<?>> type : ENTITIES.getEntries()) {
            if (type != (Object) FALLING_BLOCK) {
                event.put((EntityType<TFCAnimal>) type.get(), LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 30).m_22265_());
            }
        }
    }
}
