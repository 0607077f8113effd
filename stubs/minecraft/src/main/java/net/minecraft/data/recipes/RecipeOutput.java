// Stand-in for Minecraft (not available here): RecipeOutput, where saved recipes go (as JSON).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    void accept(Identifier id, JsonObject recipe);
}
