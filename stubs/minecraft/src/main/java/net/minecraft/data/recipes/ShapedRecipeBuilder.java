// Stand-in for Minecraft (not available here): ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final JsonObject json = new JsonObject(), key = new JsonObject(), result = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final Identifier id;
    private boolean unlocked;

    ShapedRecipeBuilder(RecipeCategory category, ItemLike item) {
        id = BuiltInRegistries.ITEM.getKey(item.asItem());
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase());
        json.add("key", key);
        json.add("pattern", pattern);
        result.addProperty("count", 1);
        result.addProperty("id", id.toString());
        json.add("result", result);
    }

    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder define(Character c, ItemLike item) { key.addProperty(c.toString(), BuiltInRegistries.ITEM.getKey(item.asItem()).toString()); return this; }
    /**
     * The name and criterion are ignored; only the fact that one was given is kept.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { unlocked = true; return this; }

    public void save(RecipeOutput output) {
        // Pattern symbols are not checked against the key here, though Minecraft also rejects
        // symbols that are used but not defined, or defined but unused.
        if (!unlocked) throw new IllegalStateException("No way of obtaining recipe " + id);
        output.accept(id, json);
    }
}
