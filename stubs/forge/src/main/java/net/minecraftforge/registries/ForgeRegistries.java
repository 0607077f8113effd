// Stand-in for Forge (not available here): ForgeRegistries, the registries the mods fill.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

import java.util.List;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = IForgeRegistry.create();
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.create();
    public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, ENTITY_TYPES, ITEMS);
}
