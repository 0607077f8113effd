// Stand-in for Forge (not available here): ItemModelProvider, writing item model JSON under assets/<modid>/models/item.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, JsonObject> models = new LinkedHashMap<>();

    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public void withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent.toString());
        models.put(name, model);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerModels();
        Path dir = output.getOutputFolder().resolve("assets/" + modid + "/models/item");
        return CompletableFuture.allOf(models.entrySet().stream()
                .map(e -> DataProvider.saveStable(cache, e.getValue(), dir.resolve(e.getKey() + ".json"))).toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
