/*
 * Declares the two mob entity types in a deferred register; ModItems' spawn eggs reference these
 * RegistryObjects, and register must receive the mod event bus before the types exist.
 */
package org.garlano.dev.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.garlano.dev.entity.custom.RedEyePillager;
import org.garlano.dev.entity.custom.RedEyeVillager;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "villagerstalker");

    /**
     * Both types share the MONSTER category and a hitbox 0.6 blocks wide and 1.95 blocks tall; the
     * builder runs only when the registry fires, and build takes the id string again for the
     * type's data-fixer lookup.
     */
    public static final RegistryObject<EntityType<RedEyeVillager>> RED_EYE_VILLAGER =
            ENTITY_TYPES.register("red_eye_villager", () -> EntityType.Builder.of(RedEyeVillager::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f).build("red_eye_villager"));

    public static final RegistryObject<EntityType<RedEyePillager>> RED_EYE_PILLAGER =
            ENTITY_TYPES.register("red_eye_pillager", () -> EntityType.Builder.of(RedEyePillager::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f).build("red_eye_pillager"));

    public static void register(IEventBus eventBus) { ENTITY_TYPES.register(eventBus); }
}
