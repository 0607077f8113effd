// Stand-in for Minecraft (not available here): ModelPart.
package net.minecraft.client.model.geom;

import net.minecraft.world.phys.Vec3;

import java.util.List;
import java.util.Map;

public final class ModelPart {
    private final String name;
    private final int cubes;
    private final Map<String, ModelPart> children;
    public float xRot, yRot;
    public boolean visible = true;

    public ModelPart(String name, int cubes, Map<String, ModelPart> children, float xRot) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        this.xRot = xRot;
    }

    /**
     * A missing child gives null here; Minecraft throws NoSuchElementException.
     */
    public ModelPart getChild(String name) { return children.get(name); }

    public void render(List<String> drawn) {
        if (!visible) return;
        if (cubes > 0) drawn.add(name + (xRot != 0 ? "(" + Vec3.fmt(xRot) + ")" : ""));
        children.values().forEach(c -> c.render(drawn));
    }
}
