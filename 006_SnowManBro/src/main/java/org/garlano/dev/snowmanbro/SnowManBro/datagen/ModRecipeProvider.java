/*
 * Generates two shaped crafting recipes for data generation: the custom snowball and the remote
 * control, both unlocked once a carved pumpkin is held. The nested Runner is what the data
 * generator calls. It hands the registry lookup and recipe output to a new provider, whose
 * buildRecipes then writes each recipe to that output.
 */
package org.garlano.dev.snowmanbro.SnowManBro.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

import org.garlano.dev.snowmanbro.SnowManBro.item.ModItems;

public class ModRecipeProvider extends RecipeProvider {
    /**
     * Creates a new {@code RecipeProvider}.
     *
     * @param provider the registries lookup to provide registry data to the provider
     * @param output     the output the recipes are saved to
     */
    public ModRecipeProvider(HolderLookup.Provider provider, RecipeOutput output) {
        super(provider,output);
    }

    public static class Runner extends RecipeProvider.Runner {

        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output,registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput recipeOutput) {
            return new ModRecipeProvider(registries,recipeOutput);
        }

        @Override
        public String getName() {
            // Name that identifies this provider when data generation runs.
            return "Mod Recipes";
        }

    }

    /**
     * Creates the recipes for this generator.
     *
     */
    @Override
    protected void buildRecipes() {
        // Grid, top to bottom: sticks flank a carved pumpkin, orange dye flanks a snow block, and
        // a lone snow block sits in the bottom centre; the blank cells must stay empty.
        shaped(RecipeCategory.MISC, ModItems.CUSTOM_SNOWBALL.get())
                .pattern("*B*")
                .pattern("DFD")
                .pattern(" F ")
                .define('B', Items.CARVED_PUMPKIN)
                .define('F', Items.SNOW_BLOCK)
                .define('*', Items.STICK)
                .define('D', Items.ORANGE_DYE)
                .unlockedBy("has_pumpkin", has(Items.CARVED_PUMPKIN))
                .save(this.output);

        // Sticks fill every corner, the pumpkin sits on top and a snow block below, with redstone
        // flanking blue ice in the middle row.
        shaped(RecipeCategory.MISC, ModItems.REMOTE_CONTROL.get())
                .pattern("*B*")
                .pattern("RCR")
                .pattern("*S*")
                .define('*', Items.STICK)
                .define('B', Items.CARVED_PUMPKIN)
                .define('R', Items.REDSTONE)
                .define('C', Items.BLUE_ICE)
                .define('S', Items.SNOW_BLOCK)
                .unlockedBy("has_pumpkin", has(Items.CARVED_PUMPKIN))
                .save(this.output);
    }

}
