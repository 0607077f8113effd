// Stand-in for Minecraft (not available here): MultiVariant, the model(s) a block state shows (as JSON).
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

public record MultiVariant(JsonObject json) {
}
