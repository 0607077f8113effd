// Stand-in for Forge (not available here): ItemModelProvider.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    protected final String modid;

    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models/item");
        this.modid = modid;
    }

    protected abstract void registerModels();

    /**
     * Writes the file at once and does not check that the parent exists; Forge returns a builder,
     * checks the parent through ExistingFileHelper and writes later.
     */
    public void withExistingParent(String name, ResourceLocation parent) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", parent.toString());
        DataProvider.saveStable(model, paths.json(Identifier.fromNamespaceAndPath(modid, name)));
    }

    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }
    public void run() { registerModels(); }
    public String getName() { return "Item Models: " + modid; }
}
