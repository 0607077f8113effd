// Stand-in for Forge (not available here): ForgeRegistries, the registries the mods fill.
package net.minecraftforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

import java.util.List;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = () -> BuiltInRegistries.SOUND_EVENT;
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = () -> BuiltInRegistries.ENTITY_TYPE;
    public static final IForgeRegistry<Item> ITEMS = () -> BuiltInRegistries.ITEM;
    public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, ENTITY_TYPES, ITEMS);
}
