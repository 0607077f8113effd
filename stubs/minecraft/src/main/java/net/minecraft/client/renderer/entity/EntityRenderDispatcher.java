// Stand-in for Minecraft (not available here): EntityRenderDispatcher, draws the entities that have renderers, a `* render` line each.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import stubs.host.Host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityRenderDispatcher {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void drawFrame(Level level, EntityRendererProvider.Context context) {
        for (Entity entity : new ArrayList<>(level.getEntities())) {
            EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) PROVIDERS.get(entity.getType());
            if (provider == null) continue;
            EntityRenderer<Entity> renderer = provider.create(context);
            List<String> drawn = new ArrayList<>();
            renderer.render(entity, new PoseStack(), drawn);
            ResourceLocation t = renderer.getTextureLocation(entity);
            boolean found = Host.class.getClassLoader().getResource("assets/" + t.getNamespace() + "/" + t.getPath()) != null;
            Host.event("render " + entity.tag() + " texture " + t + (found ? "" : " (missing)") + ": " + String.join(" ", drawn));
        }
    }
}
