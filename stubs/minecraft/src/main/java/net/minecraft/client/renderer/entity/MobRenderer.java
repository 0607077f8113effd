// Stand-in for Minecraft (not available here): MobRenderer, draws the mob's model scaled, posed by setupAnim.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected void scale(T entity, PoseStack poseStack, float partialTickTime) {
    }

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, VertexConsumer buffer, int packedLight) {
        poseStack.pushPose();
        scale(entity, poseStack, partialTicks);
        model.setupAnim(entity, 0, 0, partialTicks, 0, entity.getXRot());
        buffer.draw("model " + model.getClass().getSimpleName() + " scale " + Vec3.fmt(poseStack.scale));
        model.renderToBuffer(poseStack, buffer, packedLight, 0, -1);
        poseStack.popPose();
        buffer.draw("shadow " + getShadowRadius(entity));
    }
}
