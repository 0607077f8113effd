// Stand-in for NeoForge (not available here): DeferredHolder, a registry entry created and registered on first use.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

import java.lang.reflect.Field;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(ResourceKey<R> key, Supplier<? extends T> factory) { this.key = key; this.factory = factory; }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) for (Field f : BuiltInRegistries.class.getFields()) {
            try {
                Registry<R> r = (Registry<R>) f.get(null);
                if (r.key().identifier().equals(key.registry())) Registry.register(r, key.identifier(), value = factory.get());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
