// Stand-in for NeoForge (not available here): DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(Identifier id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }

    void register(Registry<R> registry) { Registry.register(registry, id, value = factory.get()); }
    /**
     * Gives null until register has run, whereas NeoForge's holder throws when its value is not
     * yet bound.
     */
    public T get() { return value; }
}
