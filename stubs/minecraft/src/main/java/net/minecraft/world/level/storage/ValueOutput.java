// Stand-in for Minecraft (not available here): ValueOutput, where an entity writes its saved values (a JSON object here).
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;

public record ValueOutput(JsonObject json) {
    public void putString(String key, String value) {
        json.addProperty(key, value);
    }

    public void putDouble(String key, double value) {
        json.addProperty(key, value);
    }
}
