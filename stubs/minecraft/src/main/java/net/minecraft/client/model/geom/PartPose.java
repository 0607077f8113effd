// Stand-in for Minecraft (not available here): PartPose, here its x rotation.
package net.minecraft.client.model.geom;

public record PartPose(float xRot) {
    public static final PartPose ZERO = new PartPose(0);

    public static PartPose offset(float x, float y, float z) { return ZERO; }
    public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) { return new PartPose(xRot); }
}
