// Stand-in for NeoForge (not available here): GatherDataEvent.
package net.neoforged.neoforge.data.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final PackOutput output;

    GatherDataEvent(PackOutput output) { this.output = output; }

    /**
     * The provider runs immediately here, with its lookup future already completed with null,
     * rather than being queued on a data generator as in NeoForge.
     */
    public void createProvider(BiFunction<PackOutput, CompletableFuture<HolderLookup.Provider>, DataProvider> factory) { factory.apply(output, CompletableFuture.completedFuture(null)).run(); }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) { super(output); }
    }
}
