// Stand-in for Minecraft (not available here): EntityType (id, size, factory) and its Builder.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>("minecraft:player");
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Builder.of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Snowball> SNOWBALL = register("snowball", Builder.<Snowball>of(Snowball::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Pig> PIG = register("pig", Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F));
    private final String id;
    private EntityFactory<T> factory;
    float width = 0.6F, height = 1.8F;

    public EntityType(String id) {
        this.id = id;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(name), builder.build("minecraft:" + name));
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    /**
     * When no translation exists, this stub falls back to the id as literal text, while Minecraft
     * always gives a translatable component.
     */
    public Component getDescription() {
        String key = "entity." + toString().replace(':', '.');
        return Language.getInstance().has(key) ? Component.translatable(key) : Component.literal(toString());
    }

    @Override
    public String toString() {
        Identifier key = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return key != null ? key.toString() : id;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * This stub ignores the category, while Minecraft's builder keeps it on the built type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * This stub ignores the tracking range, while Minecraft stores it on the type.
         */
        public Builder<T> clientTrackingRange(int range) {
            return this;
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return build(key.identifier().toString());
        }

        public EntityType<T> build(String id) {
            EntityType<T> type = new EntityType<>(id);
            type.factory = factory;
            type.width = width;
            type.height = height;
            return type;
        }
    }
}
