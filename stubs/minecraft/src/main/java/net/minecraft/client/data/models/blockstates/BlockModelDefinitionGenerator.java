// Stand-in for Minecraft (not available here): BlockModelDefinitionGenerator, a block's blockstates file.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.block.Block;

public interface BlockModelDefinitionGenerator {
    Block block();

    JsonObject create();
}
