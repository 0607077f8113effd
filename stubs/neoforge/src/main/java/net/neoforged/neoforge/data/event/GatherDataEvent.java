// Stand-in for NeoForge (not available here): GatherDataEvent (Client), data providers added to one generator.
package net.neoforged.neoforge.data.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import java.util.concurrent.CompletableFuture;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;

    protected GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> factory) {
        return generator.addProvider(true, factory.create(generator.getPackOutput(), CompletableFuture.completedFuture(new HolderLookup.Provider() { })));
    }

    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> registries);
    }

    public static class Client extends GatherDataEvent {
        public Client(DataGenerator generator) {
            super(generator);
        }
    }
}
