// Stand-in for Forge (not available here): IForgeRegistry, one kind of game object by id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

public interface IForgeRegistry<V> {
    Map<ResourceLocation, V> entries();

    default void register(ResourceLocation id, V value) {
        entries().put(id, value);
    }

    default V getValue(ResourceLocation id) {
        return entries().get(id);
    }

    static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> map = new LinkedHashMap<>();
        return () -> map;
    }
}
