// Stand-in for Minecraft (not available here): EntityModelSet, the registered layer definitions baked on request.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

import java.util.HashMap;
import java.util.Map;

public class EntityModelSet {
    public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public ModelPart bakeLayer(ModelLayerLocation location) {
        return roots.get(location).mesh().getRoot().bake("root");
    }
}
