// Stand-in for Fabric API (not available here): FabricAdvancementProvider, writing data/<ns>/advancement/...
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public abstract class FabricAdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final CompletableFuture<HolderLookup.Provider> registries;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    public abstract void generateAdvancement(HolderLookup.Provider registries, Consumer<AdvancementHolder> consumer);

    @Override
    public void run() {
        // Runs at once, joining the registry future and writing each advancement as it comes,
        // unlike Fabric API, which also rejects duplicate ids.
        generateAdvancement(registries.join(), h -> DataProvider.saveStable(h.value().toJson(), paths.json(h.id())));
    }

    @Override
    public String getName() { return "Advancements"; }
}
