// Stand-in for Forge's loader (not available here): attribute and client events, server ticks and the running server.
package stubs.forge;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import stubs.host.Host;
import stubs.host.HostListener;

public class Lifecycle implements HostListener {
    static void start(MinecraftServer server) {
        Launcher.modBus.post(new EntityAttributeCreationEvent());
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        Launcher.modBus.post(layers);
        Launcher.modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Host.frameHooks.add(() -> EntityRenderDispatcher.drawFrame(server.overworld(), new EntityRendererProvider.Context(layers.layers)));
        server.listeners.add(new Lifecycle());
        ServerLifecycleHooks.currentServer = server;
    }

    public void tick(MinecraftServer server, boolean end) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START));
    }
}
