/*
 * Client-only renderer that draws the villager with its baked model, a single texture, a size
 * scaled by age and a shadow halved for babies.
 */
package org.garlano.dev.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.garlano.dev.entity.custom.RedEyeVillager;

@OnlyIn(Dist.CLIENT)
public class RedEyeVillagerRenderer extends MobRenderer<RedEyeVillager, RedEyeVillagerModel<RedEyeVillager>> {
    private static final ResourceLocation VILLAGER_BASE_SKIN =
            ResourceLocation.fromNamespaceAndPath("villagerstalker", "textures/red/redeyevillager.png");

    public RedEyeVillagerRenderer(EntityRendererProvider.Context pContext) {

        // bakeLayer needs this model's layer definition registered first; 0.5 is the base shadow
        // radius that getShadowRadius starts from.
        super(pContext, new RedEyeVillagerModel<>(pContext.bakeLayer(RedEyeVillagerModel.LAYER_LOCATION)), 0.5f);
    }

    /** Returns the location of an entity's texture. */
    @Override
    public ResourceLocation getTextureLocation(RedEyeVillager pEntity) {
        // All instances share this texture regardless of state.
        return VILLAGER_BASE_SKIN;
    }

    @Override
    protected void scale(RedEyeVillager pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        // Worked example: an adult with age scale 1 draws at 0.9375; if getAgeScale reports 0.5
        // for a baby, it draws at 0.46875.
        float scaleFactor = 0.9375F;
        scaleFactor *= pLivingEntity.getAgeScale();
        pPoseStack.scale(scaleFactor, scaleFactor, scaleFactor);
    }

    @Override
    protected float getShadowRadius(RedEyeVillager pEntity) {
        float radius = super.getShadowRadius(pEntity);
        return pEntity.isBaby() ? radius * 0.5F : radius;
    }
}
