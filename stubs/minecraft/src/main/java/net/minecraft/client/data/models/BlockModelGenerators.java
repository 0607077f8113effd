// Stand-in for Minecraft (not available here): BlockModelGenerators, the outputs for block state and item model definitions.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.resources.Identifier;

import java.util.function.Consumer;

public class BlockModelGenerators {
    public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
    public final ItemModelOutput itemModelOutput;

    public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModelOutput = itemModelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        return new MultiVariant(json);
    }
}
