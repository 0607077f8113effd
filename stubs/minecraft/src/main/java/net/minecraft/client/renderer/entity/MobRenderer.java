// Stand-in for Minecraft (not available here): MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import java.util.List;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> extends EntityRenderer<T> {
    protected M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected void scale(T entity, PoseStack poseStack, float partialTickTime) { }

    public void render(T entity, PoseStack poseStack, List<String> drawn) {
        scale(entity, poseStack, 1);
        // Limb swing 0, age 1 and head yaw 0 here; Minecraft computes these from the entity.
        model.setupAnim(entity, 0, 0, 1, 0, entity.getXRot());
        drawn.add("model " + model.getClass().getSimpleName() + " scale " + Vec3.fmt(poseStack.scale));
        model.root().render(drawn);
        drawn.add("shadow " + getShadowRadius(entity));
    }
}
