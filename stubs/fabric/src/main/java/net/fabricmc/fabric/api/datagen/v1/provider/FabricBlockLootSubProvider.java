// Stand-in for Fabric API (not available here): FabricBlockLootSubProvider, writing data/<ns>/loot_table/blocks/...
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;

import java.util.concurrent.CompletableFuture;

public abstract class FabricBlockLootSubProvider extends BlockLootSubProvider implements DataProvider {
    private final PackOutput.PathProvider paths;

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The registries argument is ignored here; Fabric API passes it on to the vanilla base
        // class.
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
    }

    @Override
    public void run() {
        generate();
        map.forEach((id, table) -> DataProvider.saveStable(table, paths.json(id)));
    }

    @Override
    public String getName() { return "Block Loot Tables"; }
}
