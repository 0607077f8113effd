// Stand-in for Minecraft (not available here): ModelPart, a baked part with its cubes, pose and children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.phys.Vec3;

import java.util.List;
import java.util.Map;

public final class ModelPart {
    private final String name;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public float xRot, yRot;
    public boolean visible = true;

    public ModelPart(String name, List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        xRot = pose.xRot();
    }

    public ModelPart getChild(String name) {
        return children.get(name);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (!visible) return;
        if (!cubes.isEmpty()) buffer.draw(name + (xRot != 0 ? "(" + Vec3.fmt(xRot) + ")" : ""));
        children.values().forEach(c -> c.render(poseStack, buffer, packedLight, packedOverlay, color));
    }
}
