// Stand-in for Minecraft (not available here): BlockLootSubProvider, block loot tables as the game's JSON.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BlockLootSubProvider {
    protected final Map<Identifier, JsonObject> map = new LinkedHashMap<>();

    public abstract void generate();

    public void dropSelf(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
        JsonObject entry = new JsonObject(), condition = new JsonObject(), pool = new JsonObject(), table = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", BuiltInRegistries.ITEM.getKey(block.asItem()).toString());
        condition.addProperty("condition", "minecraft:survives_explosion");
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("conditions", array(condition));
        pool.add("entries", array(entry));
        pool.addProperty("rolls", 1.0);
        table.addProperty("type", "minecraft:block");
        table.add("pools", array(pool));
        table.addProperty("random_sequence", id.toString());
        map.put(id, table);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
