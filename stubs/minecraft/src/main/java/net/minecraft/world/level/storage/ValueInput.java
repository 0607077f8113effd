// Stand-in for Minecraft (not available here): ValueInput, the saved values an entity reads back.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;

import java.util.Optional;

public record ValueInput(JsonObject json) {
    public Optional<String> getString(String key) {
        return json.has(key) ? Optional.of(json.get(key).getAsString()) : Optional.empty();
    }

    public String getStringOr(String key, String fallback) {
        return getString(key).orElse(fallback);
    }

    public double getDoubleOr(String key, double fallback) {
        return json.has(key) ? json.get(key).getAsDouble() : fallback;
    }
}
