// Stand-in for Minecraft (not available here): SnowGolemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.golem.SnowGolem;

import java.util.List;

public class SnowGolemRenderer extends EntityRenderer<SnowGolem> {
    public SnowGolemRenderer(EntityRendererProvider.Context context) { shadowRadius = 0.5F; }

    public ResourceLocation getTextureLocation(SnowGolem golem) { return ResourceLocation.withDefaultNamespace("textures/entity/snow_golem.png"); }
    /**
     * Always names the pumpkin; the game shows it only while the golem wears one.
     */
    public void render(SnowGolem golem, PoseStack pose, List<String> drawn) { drawn.add("model SnowGolemModel with carved_pumpkin, shadow " + getShadowRadius(golem)); }
}
