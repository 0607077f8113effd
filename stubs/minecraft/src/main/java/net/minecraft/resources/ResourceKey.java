// Stand-in for Minecraft (not available here): ResourceKey, an id within a registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {
    private static final Map<ResourceKey<?>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(new ResourceKey<>(registry.identifier(), id), k -> k);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
        // Not interned, unlike Minecraft, so calls give equal but distinct objects.
        return new ResourceKey<>(Identifier.withDefaultNamespace("root"), id);
    }
}
