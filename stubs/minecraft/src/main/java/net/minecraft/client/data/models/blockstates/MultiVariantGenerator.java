// Stand-in for Minecraft (not available here): MultiVariantGenerator, a blockstates file of variants.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;

public class MultiVariantGenerator implements BlockModelDefinitionGenerator {
    private final Block block;
    private PropertyDispatch dispatch;

    private MultiVariantGenerator(Block block) {
        this.block = block;
    }

    public static MultiVariantGenerator dispatch(Block block) {
        return new MultiVariantGenerator(block);
    }

    public MultiVariantGenerator with(PropertyDispatch dispatch) {
        this.dispatch = dispatch;
        return this;
    }

    @Override
    public Block block() { return block; }

    @Override
    public JsonObject create() {
        JsonObject json = new JsonObject();
        json.add("variants", dispatch.variants);
        return json;
    }
}
