// Stand-in for the Fabric client (not available here): opens the client's view of the overworld and draws tints on each frame.
package stubs.fabric;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_853;
import net.minecraft.server.MinecraftServer;
import stubs.host.Host;

import java.util.HashSet;
import java.util.Set;

public class Client {
    public static void open(MinecraftServer server) {
        class_638 world = new class_638(server.method_30002());
        class_310.method_1551().field_1687 = world;
        class_853 region = new class_853(world);
        Host.frameHooks.add(() -> world.players().forEach(p -> {
            class_2338 pos = p.method_24515().method_10069(0, -1, 0);
            String at = " under " + p.getName().getString() + " at " + pos + ": ";
            Set<Object> drawn = new HashSet<>();
            ColorProviderRegistry.BLOCK.providers.forEach((block, provider) -> {
                // Each provider is asked once per player, only for the block below them, with a
                // null state and tint index 0, unlike per-block rendering in the game.
                if (drawn.add(provider)) Host.event("tint " + block + at + String.format("#%06X", provider.getColor(null, region, pos, 0)));
            });
            FluidRenderHandlerRegistry.INSTANCE.handlers.forEach((fluid, handler) -> {
                if (drawn.add(handler)) Host.event("tint " + fluid + at + String.format("#%06X", handler.getFluidColor(region, pos, null)));
            });
        }));
    }
}
