// Stand-in for Fabric API (not available here): FabricRecipeProvider (recipe ids take the mod's namespace).
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

import java.util.concurrent.CompletableFuture;

public abstract class FabricRecipeProvider extends RecipeProvider.Runner {
    private final String modId;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
        this.modId = output.getModId();
    }

    @Override
    protected Identifier recipeId(Identifier id) {
        return Identifier.fromNamespaceAndPath(modId, id.getPath());
    }
}
