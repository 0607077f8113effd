// Stand-in for NeoForge (not available here): GatherDataEvent (Client), the data providers the mod adds, run into one output folder.
package net.neoforged.neoforge.data.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import java.util.function.BiFunction;
import java.util.concurrent.CompletableFuture;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;

    GatherDataEvent(PackOutput output) { this.output = output; }

    public <T extends DataProvider> void createProvider(BiFunction<PackOutput, CompletableFuture<HolderLookup.Provider>, T> factory) {
        factory.apply(output, CompletableFuture.completedFuture(new HolderLookup.Provider() { })).run();
    }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) { super(output); }
    }
}
