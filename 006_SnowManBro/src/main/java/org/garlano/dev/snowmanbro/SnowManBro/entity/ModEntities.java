/*
 * Registers the mod's entity types in the "snowmanbro" namespace through a deferred register,
 * which holds each builder as a supplier until register(eventBus) attaches it to the event bus.
 * Each type is built with a ResourceKey whose namespace and path match its registration name, so
 * the key and the registered name must be changed together.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.garlano.dev.snowmanbro.SnowManBro.entity.projectiles.CustomSnowballProjectile;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "snowmanbro");

        // Create ResourceKeys for the entity types
        public static ResourceKey<EntityType<?>> SNOWMAN_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("snowmanbro", "snowman_bro"));
        /**
         * The snowball builder below uses this key and also sets a client tracking range of 4
         * chunks, which limits how far away clients are sent the projectile.
         */
        public static ResourceKey<EntityType<?>> CUSTOM_SNOWBALL_PROJECTILE_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("snowmanbro", "custom_snowball_projectile"));

        public static ResourceKey<EntityType<?>> CUSTOM_FROST_PROJECTILE_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("snowmanbro", "custom_frost_projectile"));

            /**
             * The builder lambda runs only when registration fires, so this supplier must not be
             * read earlier; the hitbox is 0.7 blocks wide and 1.9 tall.
             */
            public static final Supplier<EntityType<SnowmanBroEntity>> SNOWMAN_BRO = ENTITY_TYPES.register(
                "snowman_bro",
                () -> EntityType.Builder.of(SnowmanBroEntity::new, MobCategory.MISC)
                    .sized(0.7F, 1.9F)
                    .build(SNOWMAN_KEY)
            );

    // Custom snowball projectile: 0.25 x 0.25 hitbox
        public static final Supplier<EntityType<CustomSnowballProjectile>> CUSTOM_SNOWBALL_PROJECTILE = ENTITY_TYPES.register(
            "custom_snowball_projectile",
            () -> EntityType.Builder.<CustomSnowballProjectile>of(CustomSnowballProjectile::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .build(CUSTOM_SNOWBALL_PROJECTILE_KEY)
        );
    /**
     * Must be called with the mod's event bus before registration runs, or none of the suppliers
     * above will ever resolve.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
