// Stand-in for Minecraft (not available here): ItemModel (its unbaked form, as JSON).
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

public interface ItemModel {
    record Unbaked(JsonObject json) {
    }
}
