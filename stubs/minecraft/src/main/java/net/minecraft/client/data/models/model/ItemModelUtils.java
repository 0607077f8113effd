// Stand-in for Minecraft (not available here): ItemModelUtils.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.resources.Identifier;

public class ItemModelUtils {
    public static ItemModel.Unbaked plainModel(Identifier model) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:model");
        json.addProperty("model", model.toString());
        return new ItemModel.Unbaked(json);
    }
}
