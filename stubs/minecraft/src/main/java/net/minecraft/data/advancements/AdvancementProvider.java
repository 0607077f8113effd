// Stand-in for Minecraft (not available here): AdvancementProvider.
package net.minecraft.data.advancements;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public record AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) implements DataProvider {
    /**
     * Writes each file at once, blocking on the registries; the game's run is asynchronous and
     * cached.
     */
    public void run() {
        subProviders.forEach(s -> s.generate(registries.join(), a -> DataProvider.saveStable(a.value().toJson(), output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement").json(a.id()))));
    }

    public String getName() { return "Advancements"; }
}
