// Stand-in for Minecraft (not available here): PartDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

import java.util.LinkedHashMap;
import java.util.Map;

public class PartDefinition {
    private final int cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(int cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        // Replacing drops the old part's children; Minecraft copies them onto the new part.
        children.put(name, new PartDefinition(cubes.cubes, pose));
        return children.get(name);
    }

    public ModelPart bake(String name) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((n, c) -> baked.put(n, c.bake(n)));
        return new ModelPart(name, cubes, baked, pose.xRot());
    }
}
