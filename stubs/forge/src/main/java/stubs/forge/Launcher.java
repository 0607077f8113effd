// Stand-in for Forge's loader (not available here): finds the mod, constructs it, registers its subscribers, loads its configs and starts the host.
package stubs.forge;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import stubs.host.Console;
import stubs.host.Host;
import stubs.host.HostListener;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Launcher {
    public static final IEventBus modBus = new EventBus();
    public static final List<ModConfig> configs = new ArrayList<>();
    public static String modId;

    public static void main(String[] args) throws Exception {
        String data = System.getProperty("host.data", "");
        if (data.isEmpty()) {
            new Console(start()).run(System.in);
        } else {
            load();
            gatherData(Path.of(data));
        }
    }

    // Data generation (stubs/run <mod> data <dir>): the place to post Forge's GatherDataEvent on modBus for the output folder.
    static void gatherData(Path out) {
        modBus.post(new GatherDataEvent(new DataGenerator(out)));
    }

    public static MinecraftServer start() throws Exception {
        load();
        MinecraftServer server = new MinecraftServer();
        server.listeners.add(new HostListener() {
            @Override
            public void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
                MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
            }

            @Override
            public void serverStarting(MinecraftServer server) {
                loadConfigs(false);
            }

            @Override
            public void reload(MinecraftServer server) {
                loadConfigs(true);
            }

            @Override
            public void playerJoined(ServerPlayer player) {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            }

            @Override
            public void tick(MinecraftServer server, boolean end) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(end ? TickEvent.Phase.END : TickEvent.Phase.START));
            }
        });
        modBus.post(new EntityAttributeCreationEvent());
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Host.frameHooks.add(() -> EntityRenderDispatcher.drawFrame(server.overworld(), new EntityRendererProvider.Context(layers.layers)));
        ServerLifecycleHooks.currentServer = server;
        server.start();
        return server;
    }

    static void load() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        // A regular expression reads only the first modId, so one mod is loaded; Forge parses
        // mods.toml as TOML and loads every mod it lists.
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        m.find();
        modId = m.group(1);
        Language.getInstance().load(loader, modId);
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        List<Class<?>> classes = Host.modClasses(Path.of(toml.toURI()).getParent().getParent());
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(modId)) continue;
            Constructor<?> constructor = c.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(t -> t == IEventBus.class ? modBus : FMLJavaModLoadingContext.get()).toArray());
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    static void loadConfigs(boolean reloading) {
        for (ModConfig config : configs) {
            // Server configs are kept in serverconfig under the run folder; Forge keeps them in
            // the world's serverconfig folder.
            Path dir = config.getType() == ModConfig.Type.SERVER ? Host.runDir().resolve("serverconfig") : FMLPaths.CONFIGDIR.get();
            Path file = dir.resolve(config.getFileName());
            try {
                CommentedConfig values = Files.exists(file) ? new TomlParser().parse(Files.readString(file)) : TomlFormat.newConfig(LinkedHashMap::new);
                if (config.getSpec().correct(values) > 0) {
                    TomlWriter writer = new TomlWriter();
                    writer.setIndentArrayElementsPredicate(list -> list.size() > 1);
                    Files.createDirectories(dir);
                    Files.writeString(file, writer.writeToString(values));
                }
                config.getSpec().setConfig(values);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The event carries no config here; Forge's ModConfigEvent holds the ModConfig it is
            // about.
            modBus.post(reloading ? new ModConfigEvent.Reloading() : new ModConfigEvent.Loading());
        }
    }
}
