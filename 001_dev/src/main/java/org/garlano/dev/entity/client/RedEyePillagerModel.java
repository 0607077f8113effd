/*
 * Renders a pillager-style variant of the red-eye villager. The inherited mesh keeps its folded
 * arms, and this model adds two separate arm parts so it can show either the folded pose or raised
 * arms. The base class builds the shared parts and turns the head. setupAnim here then reads the
 * entity's arm pose through IArmPose and chooses which arm parts are drawn.
 */
package org.garlano.dev.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.AbstractIllager;

import org.garlano.dev.entity.custom.IArmPose;

public class RedEyePillagerModel<T extends Entity> extends RedEyeVillagerModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("villagerstalker", "red_eye_pillager"), "main");
    /**
     * These parts are looked up by name in the constructor, so the root must be baked from this
     * class's createBodyLayer. The base class's layer has no right_arm or left_arm.
     */
    private final ModelPart arms, rightArm, leftArm;

    public RedEyePillagerModel(ModelPart root) {
        super(root);
        this.arms = root.getChild("arms");
        this.rightArm = root.getChild("right_arm");
        this.leftArm = root.getChild("left_arm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = createBodyMesh();
        mesh.getRoot().addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 46).addBox(-3, -2, -2, 4, 12, 4), PartPose.offset(-5, 2, 0));
        mesh.getRoot().addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 46).addBox(-1, -2, -2, 4, 12, 4), PartPose.offset(5, 2, 0));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // An entity that does not implement IArmPose never counts as attacking, so it always keeps
        // the folded arms.
        boolean attacking = entity instanceof IArmPose pose && pose.getArmPose() == AbstractIllager.IllagerArmPose.ATTACKING;
        arms.visible = !attacking;
        // Exactly one arm set is visible at a time: the folded arms when idle, and the two loose
        // arms when attacking.
        rightArm.visible = leftArm.visible = attacking;
        rightArm.xRot = leftArm.xRot = attacking ? -2.0F : 0.0F; // arms raised while it attacks
    }
}
