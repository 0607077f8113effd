// Stand-in for Minecraft (not available here): AdvancementProvider, writes its sub-providers' advancements to data/<ns>/advancement/...
package net.minecraft.data.advancements;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<AdvancementSubProvider> subProviders;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
        this.subProviders = subProviders;
    }

    @Override
    public void run() {
        subProviders.forEach(s -> s.generate(registries.join(), a -> DataProvider.saveStable(a.value().toJson(), paths.json(a.id()))));
    }

    @Override
    public String getName() {
        return "Advancements";
    }
}
