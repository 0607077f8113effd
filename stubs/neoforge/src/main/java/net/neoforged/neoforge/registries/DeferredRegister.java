// Stand-in for NeoForge (not available here): DeferredRegister.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    final String namespace;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) { this.key = key; this.namespace = namespace; }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return create(registry.key(), namespace); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
    public static DeferredRegister<DataComponentType<?>> createDataComponents(ResourceKey<Registry<DataComponentType<?>>> key, String namespace) { return create(key, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    /**
     * Duplicate names are both kept, where NeoForge throws an IllegalArgumentException.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) { return add(new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name), factory)); }
    <H extends DeferredHolder<T, ?>> H add(H holder) { entries.add(holder); return holder; }

    /**
     * The bus is ignored and entries go into the registry at once, where NeoForge listens on the
     * bus and registers them when its RegisterEvent fires.
     */
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) { entries.forEach(e -> e.register((Registry<T>) BuiltInRegistries.REGISTRY.getValue(key.identifier()))); }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
            return add(new DeferredItem<>(id, () -> factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)))));
        }
    }
}
