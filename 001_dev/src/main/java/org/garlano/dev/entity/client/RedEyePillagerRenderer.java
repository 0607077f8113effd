/*
 * Client-only renderer that draws the pillager with its baked model, one fixed texture, a size
 * shrunk by age and a shadow halved for babies.
 */
package org.garlano.dev.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.garlano.dev.entity.custom.RedEyePillager;

@OnlyIn(Dist.CLIENT)
public class RedEyePillagerRenderer extends MobRenderer<RedEyePillager, RedEyePillagerModel<RedEyePillager>> {
    private static final ResourceLocation PILLAGER_BASE_SKIN =
            ResourceLocation.fromNamespaceAndPath("villagerstalker", "textures/red/redeyepillager.png");

    public RedEyePillagerRenderer(EntityRendererProvider.Context pContext) {

        // bakeLayer needs this model's layer definition registered first; 0.5 is the base shadow
        // radius that getShadowRadius starts from.
        super(pContext, new RedEyePillagerModel<>(pContext.bakeLayer(RedEyePillagerModel.LAYER_LOCATION)), 0.5f);
    }

    /** Returns the location of an entity's texture. */
    @Override
    public ResourceLocation getTextureLocation(RedEyePillager pEntity) {
        // Every instance shares this texture whatever its state.
        return PILLAGER_BASE_SKIN;
    }

    @Override
    protected void scale(RedEyePillager pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        // Worked example: an adult with age scale 1 draws at 0.9375; if getAgeScale reports 0.5
        // for a baby, it draws at 0.46875.
        float scaleFactor = 0.9375F;
        scaleFactor *= pLivingEntity.getAgeScale();
        pPoseStack.scale(scaleFactor, scaleFactor, scaleFactor);
    }

    @Override
    protected float getShadowRadius(RedEyePillager pEntity) {
        float radius = super.getShadowRadius(pEntity);
        return pEntity.isBaby() ? radius * 0.5F : radius;
    }
}
