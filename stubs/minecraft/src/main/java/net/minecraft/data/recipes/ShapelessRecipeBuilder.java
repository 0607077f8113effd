// Stand-in for Minecraft (not available here): ShapelessRecipeBuilder, written as the game's crafting_shapeless JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ShapelessRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonArray ingredients = new JsonArray();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category == RecipeCategory.MISC ? "misc" : category == RecipeCategory.REDSTONE ? "redstone" : "building");
        json.add("ingredients", ingredients);
        JsonObject stack = new JsonObject();
        stack.addProperty("count", count);
        stack.addProperty("id", BuiltInRegistries.ITEM.getKey(result.asItem()).toString());
        json.add("result", stack);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public ShapelessRecipeBuilder group(String group) {
        json.addProperty("group", group);
        return this;
    }

    public void save(RecipeOutput output, String id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        // The id is lowercased rather than rejected, and an id equal to the result item's own is
        // accepted; Minecraft throws in both cases.
        output.accept(Identifier.parse(id.toLowerCase(Locale.ROOT)), json);
    }
}
