// Stand-in for Forge (not available here): IForgeRegistry, Forge's view of one of the game's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    Registry<V> registry();

    default void register(ResourceLocation id, V value) {
        Registry.register(registry(), Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath()), value);
    }
}
