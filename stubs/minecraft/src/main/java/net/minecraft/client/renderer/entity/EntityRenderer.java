// Stand-in for Minecraft (not available here): EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    public abstract ResourceLocation getTextureLocation(T entity);

    public abstract void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, VertexConsumer buffer, int packedLight);

    protected float getShadowRadius(T entity) {
        return shadowRadius;
    }
}
