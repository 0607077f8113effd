// Stand-in for NeoForge (not available here): GatherDataEvent (Client), the data providers the mods add, run into one output folder.
package net.neoforged.neoforge.data.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;
    public final List<DataProvider> providers = new ArrayList<>();

    protected GatherDataEvent(PackOutput output) {
        this.output = output;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> factory) {
        T provider = factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider() { }));
        providers.add(provider);
        return provider;
    }

    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> registries);
    }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) {
            super(output);
        }
    }
}
