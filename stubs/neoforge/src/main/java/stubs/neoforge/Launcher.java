// Stand-in for NeoForge's loader (not available here): finds the mod, constructs it, registers its subscribers and starts the host.
package stubs.neoforge;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import stubs.host.Console;
import stubs.host.Host;
import stubs.host.HostListener;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Launcher {
    public static IEventBus modBus;

    public static void main(String[] args) throws Exception {
        String data = System.getProperty("host.data", "");
        if (data.isEmpty()) new Console(start()).run(System.in);
        else load().post(new GatherDataEvent.Client(new PackOutput(Path.of(data))));
    }

    private static IEventBus load() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        // Only the first modId in the file is used, whereas NeoForge loads every mod that the file
        // declares.
        m.find();
        String modId = m.group(1);
        Language.getInstance().load(loader, modId);
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer container = new ModContainer(modId, modBus);
        for (Class<?> c : Host.modClasses(Path.of(toml.toURI()).getParent().getParent())) {
            // Every class carrying @EventBusSubscriber is subscribed, without the modid and dist
            // checks that NeoForge applies.
            if (c.isAnnotationPresent(EventBusSubscriber.class)) subscribe(c);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        // Common setup and client setup both fire in one run, whereas NeoForge fires client setup
        // only on the client.
        for (Event e : List.of(new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent(),
                new EntityRenderersEvent.RegisterRenderers(), new RegisterPayloadHandlersEvent())) modBus.post(e);
        return modBus;
    }

    public static MinecraftServer start() throws Exception {
        load();
        Class.forName(CreativeModeTabs.class.getName());
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            List<ItemStack> items = tab.getDisplayItems();
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), items));
            CreativeModeTab.report(id, tab, items);
        }
        MinecraftServer server = new MinecraftServer();
        Host.frameHooks.add(() -> EntityRenderDispatcher.drawFrame(server.overworld(), new EntityRendererProvider.Context(Map.of())));
        server.listeners.add(new HostListener() {
            @Override
            public void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
                NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
            }

            @Override
            public void serverStarting(MinecraftServer server) {
                NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
            }

            @Override
            public void serverStopping(MinecraftServer server) {
                NeoForge.EVENT_BUS.post(new ServerStoppingEvent(server));
            }

            @Override
            public boolean interactEntity(ServerPlayer player, Entity target) {
                return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, target)).isCanceled();
            }
        });
        server.start();
        return server;
    }

    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> c) {
        for (Method method : c.getDeclaredMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null || !Modifier.isStatic(method.getModifiers())) continue;
            Class<Event> type = (Class<Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            method.setAccessible(true);
            bus.addListener(sub.priority(), sub.receiveCanceled(), type, e -> {
                try {
                    method.invoke(null, e);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
    }
}
