// Stand-in for Minecraft: not Minecraft itself.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20712_("player");

    static {
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", "player"), f_20532_);
    }

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    private EntityType(Builder<T> b) {
        factory = b.factory;
        dimensions = b.dimensions;
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }

    public EntityDimensions getDimensions() { return dimensions; }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        if (key == null) key = new ResourceLocation("minecraft", "pig");
        return "entity." + key.getNamespace() + "." + key.getPath();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        // Raw type: lets a constructor reference taking EntityType<? extends X> resolve even when T is inferred as Entity.
        @SuppressWarnings("rawtypes")
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6f, 1.8f);

        /**
         * The category is dropped here; Minecraft stores it on the type.
         */
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            dimensions = EntityDimensions.m_20395_(width, height);
            return this;
        }

        /**
         * The factory is ignored here; Forge keeps it to build the entity on the client from a
         * spawn message.
         */
        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
            return this;
        }

        @SuppressWarnings("unchecked")
        public <U extends T> EntityType<U> m_20712_(String id) { return (EntityType<U>) new EntityType<>(this); }
    }
}
