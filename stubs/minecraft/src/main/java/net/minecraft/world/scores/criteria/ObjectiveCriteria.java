// Stand-in for Minecraft (not available here): ObjectiveCriteria.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
    public static final ObjectiveCriteria DUMMY = new ObjectiveCriteria();

    public enum RenderType { INTEGER, HEARTS }
}
