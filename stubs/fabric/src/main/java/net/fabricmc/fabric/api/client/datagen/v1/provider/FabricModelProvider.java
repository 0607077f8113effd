// Stand-in for Fabric API (not available here): FabricModelProvider, writing assets/<ns>/blockstates/... and assets/<ns>/items/...
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

import com.google.gson.JsonObject;

public abstract class FabricModelProvider implements DataProvider {
    private final PackOutput output;

    public FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

    @Override
    public void run() {
        PackOutput.PathProvider states = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        PackOutput.PathProvider items = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        // Only blockstate and item JSON are written here and no model files are saved, whereas
        // Fabric API's provider also writes the generated models.
        generateBlockStateModels(new BlockModelGenerators(
                g -> DataProvider.saveStable(g.create(), states.json(BuiltInRegistries.BLOCK.getKey(g.block()))),
                (item, model) -> {
                    JsonObject json = new JsonObject();
                    json.add("model", model.json());
                    DataProvider.saveStable(json, items.json(BuiltInRegistries.ITEM.getKey(item)));
                }));
        generateItemModels(new ItemModelGenerators());
    }

    @Override
    public String getName() { return "Model Definitions"; }
}
