// Stand-in for Minecraft (not available here): SnowGolemRenderer, draws a snow golem with its pumpkin head.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.golem.SnowGolem;

public class SnowGolemRenderer extends EntityRenderer<SnowGolem> {
    public SnowGolemRenderer(EntityRendererProvider.Context context) { shadowRadius = 0.5F; }

    public ResourceLocation getTextureLocation(SnowGolem entity) { return ResourceLocation.withDefaultNamespace("textures/entity/snow_golem.png"); }

    public void render(SnowGolem entity, float yaw, float partialTicks, PoseStack poseStack, VertexConsumer buffer, int light) {
        buffer.draw("model SnowGolemModel with carved_pumpkin, shadow " + getShadowRadius(entity));
    }
}
