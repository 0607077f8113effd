// Stand-in for Minecraft (not available here): EntityRenderDispatcher, drawing each entity that has a renderer as a `* render` line.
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

    /**
     * Builds a fresh renderer for every entity on each frame, whereas the game creates its
     * renderers once when resources load.
     */
    @SuppressWarnings("unchecked")
    public static void drawFrame(Level level, EntityRendererProvider.Context context) {
        for (Entity e : new ArrayList<>(level.getEntities())) {
            if (!PROVIDERS.containsKey(e.getType())) continue;
            EntityRenderer<Entity> renderer = ((EntityRendererProvider<Entity>) PROVIDERS.get(e.getType())).create(context);
            List<String> drawn = new ArrayList<>();
            renderer.render(e, new PoseStack(), drawn);
            ResourceLocation t = renderer.getTextureLocation(e);
            String found = Host.class.getClassLoader().getResource("assets/" + t.getNamespace() + "/" + t.getPath()) != null ? "" : " (missing)";
            Host.event("render " + e.tag() + " texture " + t + found + ": " + String.join(" ", drawn));
        }
    }
}
