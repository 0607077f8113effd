// Stand-in for Forge (not available here): ItemModelProvider, writing item model JSON under assets/<modid>/models/item.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    protected final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, JsonObject> models = new LinkedHashMap<>();

    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models/item");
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
    public void run() {
        registerModels();
        models.forEach((name, json) -> DataProvider.saveStable(json, paths.json(Identifier.fromNamespaceAndPath(modid, name))));
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
