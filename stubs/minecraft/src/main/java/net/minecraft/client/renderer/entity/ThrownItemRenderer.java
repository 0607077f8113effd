// Stand-in for Minecraft (not available here): ThrownItemRenderer, draws a thrown entity as its item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;

public class ThrownItemRenderer<T extends Snowball> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { }

    public ResourceLocation getTextureLocation(T entity) { return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"); }

    public void render(T entity, float yaw, float partialTicks, PoseStack poseStack, VertexConsumer buffer, int light) {
        buffer.draw("item " + BuiltInRegistries.ITEM.getKey(entity.getItem().getItem()));
    }
}
