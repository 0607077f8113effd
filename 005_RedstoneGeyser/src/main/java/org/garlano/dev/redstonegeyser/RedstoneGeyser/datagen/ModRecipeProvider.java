/*
 * Produces the crafting recipes for the two geyser blocks during Fabric data generation.
 * createRecipeProvider is called with the registry lookup and a recipe output, and returns an
 * anonymous RecipeProvider whose buildRecipes writes both recipes into that output. The magma
 * geyser recipe is the redstone geyser recipe with a magma block added as a third ingredient.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.ModBlocks;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        // The anonymous subclass keeps the registries and output it is given, so buildRecipes can
        // use the inherited shapeless and has helpers without extra parameters.
        return new RecipeProvider(registries, output) {
            @Override
            public void buildRecipes() {
                // Shapeless, so sulfur and redstone can sit anywhere in the grid, yielding one
                // block; the explicit id keeps this recipe apart from the magma one.
                this.shapeless(RecipeCategory.MISC, ModBlocks.REDSTONE_GEYSER_BLOCK, 1)
                        .requires(Blocks.POTENT_SULFUR)
                        .requires(Items.REDSTONE)
                        .unlockedBy(getHasName(Blocks.POTENT_SULFUR), this.has(Blocks.POTENT_SULFUR))
                        .unlockedBy(getHasName(Items.REDSTONE), this.has(Items.REDSTONE))
                        .group("redstonegeyser").save(output, "redstone_geyser_from_sulfur_and_redstone");

                // The shared "redstonegeyser" group lists both geysers together in the recipe
                // book, and each ingredient gets its own unlock criterion.
                this.shapeless(RecipeCategory.MISC, ModBlocks.MAGMA_GEYSER_BLOCK, 1)
                        .requires(Blocks.POTENT_SULFUR)
                        .requires(Items.REDSTONE)
                        .requires(Blocks.MAGMA_BLOCK)
                        .unlockedBy(getHasName(Blocks.POTENT_SULFUR), this.has(Blocks.POTENT_SULFUR))
                        .unlockedBy(getHasName(Items.REDSTONE), this.has(Items.REDSTONE))
                        .unlockedBy(getHasName(Blocks.MAGMA_BLOCK), this.has(Blocks.MAGMA_BLOCK))
                        .group("redstonegeyser").save(output, "magma_geyser_from_sulfur_redstone_and_magma");
            }
        };
    }

    /**
     * Label this provider is known by when data generation runs.
     */
    @Override
    public String getName() {
        return "Redstone Geyser Recipes";
    }
}
