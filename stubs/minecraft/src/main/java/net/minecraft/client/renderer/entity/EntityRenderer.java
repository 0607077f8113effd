// Stand-in for Minecraft (not available here): EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import java.util.List;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    public abstract ResourceLocation getTextureLocation(T entity);
    public abstract void render(T entity, PoseStack poseStack, List<String> drawn);
    protected float getShadowRadius(T entity) { return shadowRadius; }
}
