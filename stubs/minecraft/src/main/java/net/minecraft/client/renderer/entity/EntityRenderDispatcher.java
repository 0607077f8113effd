// Stand-in for Minecraft (not available here): EntityRenderDispatcher, draws the loaded entities that have renderers, one `* render` line each.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import stubs.host.Host;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EntityRenderDispatcher {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public EntityRenderDispatcher(EntityModelSet modelSet) {
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context(modelSet))));
    }

    @SuppressWarnings("unchecked")
    public void drawFrame(Level level) {
        for (Entity entity : new ArrayList<>(level.getEntities())) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
            if (renderer == null) continue;
            VertexConsumer buffer = new VertexConsumer();
            renderer.render(entity, entity.getYRot(), 1, new PoseStack(), buffer, 0xF000F0);
            ResourceLocation texture = renderer.getTextureLocation(entity);
            Host.event("render " + entity.tag() + " texture " + texture + " " + size(texture) + ": " + String.join(" ", buffer.drawn));
        }
    }

    private static String size(ResourceLocation texture) {
        try (InputStream in = EntityRenderDispatcher.class.getClassLoader().getResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            BufferedImage image = ImageIO.read(in);
            return image.getWidth() + "x" + image.getHeight();
        } catch (Exception e) {
            return "(missing)";
        }
    }
}
