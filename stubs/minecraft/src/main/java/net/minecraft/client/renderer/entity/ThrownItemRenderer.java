// Stand-in for Minecraft (not available here): ThrownItemRenderer, draws a thrown entity as its item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;

import java.util.List;

/**
 * Accepts only snowballs, where the game's version takes any entity that supplies an item.
 */
public class ThrownItemRenderer<T extends Snowball> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { }

    public ResourceLocation getTextureLocation(T entity) { return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"); }
    public void render(T entity, PoseStack pose, List<String> drawn) { drawn.add("item " + BuiltInRegistries.ITEM.getKey(entity.getItem().getItem())); }
}
