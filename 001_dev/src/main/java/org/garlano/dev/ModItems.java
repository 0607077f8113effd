/*
 * Declares the mod's two spawn-egg items in a deferred item register under the villagerstalker
 * namespace; register must receive the mod event bus for them to be created.
 */
package org.garlano.dev;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.garlano.dev.entity.ModEntities;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "villagerstalker");

    /**
     * The entity type goes in as a supplier, so it is resolved lazily; the two ints are base and
     * spot colours.
     */
    public static final RegistryObject<Item> RED_EYE_VILLAGER_SPAWN_EGG = ITEMS.register("red_eye_villager_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RED_EYE_VILLAGER, 0x53524B, 0xDAC741, new Item.Properties()));

    public static final RegistryObject<Item> RED_EYE_PILLAGER_SPAWN_EGG = ITEMS.register("red_eye_pillager_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RED_EYE_PILLAGER, 0xEC6156, 0xDAC741, new Item.Properties()));

    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
