// Stand-in for Forge's loader (not available here): attribute, client and data events, server ticks and the running server.
package stubs.forge;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import stubs.host.Host;
import stubs.host.HostListener;

import java.nio.file.Path;

public class Lifecycle implements HostListener {
    static void start(MinecraftServer server) {
        Launcher.modBus.post(new EntityAttributeCreationEvent());
        EntityModelSet models = new EntityModelSet();
        Launcher.modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(models.roots));
        Launcher.modBus.post(new EntityRenderersEvent.RegisterRenderers());
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(models);
        Host.frameHooks.add(() -> dispatcher.drawFrame(server.overworld()));
    }

    static void gatherData(Path out) {
        DataGenerator generator = new DataGenerator(out);
        Launcher.modBus.post(new GatherDataEvent(generator));
        generator.run();
    }

    public void serverStarting(MinecraftServer server) {
        ServerLifecycleHooks.currentServer = server;
    }

    public void tick(MinecraftServer server, boolean end) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START, server));
    }
}
