// Stand-in for Forge (not available here): DeferredRegister.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(Registry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> o = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name), supplier);
        entries.add(o);
        return o;
    }

    /**
     * The bus is ignored and each entry is registered at once; Forge registers them when the bus
     * fires its RegisterEvent.
     */
    public void register(IEventBus bus) {
        entries.forEach(this::add);
    }

    private <I extends T> void add(RegistryObject<I> o) {
        o.value = Registry.register(registry, Identifier.parse(o.getId().toString()), o.supplier.get());
    }
}
