// Stand-in for Fabric Loader (not available here): reads fabric.mod.json, calls the entrypoints and starts the host with the mod's mixins applied.
// Loaders: main() re-enters through GameLoader; tests run with -Djava.system.class.loader=stubs.fabric.boot.GameLoader (root pom profile), so test, game and mod share one mixed-in loader.
package stubs.fabric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import stubs.fabric.boot.GameLoader;
import stubs.host.Console;
import stubs.host.HostListener;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class Launcher {
    public static void main(String[] args) throws Exception {
        if (!(Launcher.class.getClassLoader() instanceof GameLoader)) {
            GameLoader loader = new GameLoader(Launcher.class.getClassLoader());
            Thread.currentThread().setContextClassLoader(loader);
            loader.loadClass(Launcher.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        String data = System.getProperty("host.data", "");
        if (!data.isEmpty()) {
            init();
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(data));
            for (DataGeneratorEntrypoint e : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) e.onInitializeDataGenerator(generator);
            generator.run();
            return;
        }
        new Console(start()).run(System.in);
    }

    private static void init() throws Exception {
        Language.getInstance().load(Launcher.class.getClassLoader(), mod().get("id").getAsString());
        for (ModInitializer e : entrypoints("main", ModInitializer.class)) e.onInitialize();
    }

    public static MinecraftServer start() throws Exception {
        init();
        for (ClientModInitializer e : entrypoints("client", ClientModInitializer.class)) e.onInitializeClient();
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            CreativeModeTab.report(id, tab, tab.getDisplayItems());
        }
        MinecraftServer server = new MinecraftServer();
        server.listeners.add(new HostListener() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
                // The registry context and environment arguments are passed as null, whereas
                // Fabric API supplies a command build context and the registration environment.
                CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register((CommandDispatcher<class_2168>) (CommandDispatcher) dispatcher, null, null));
            }

            @Override
            public void playerJoined(ServerPlayer player) {
                class_3222 p = (class_3222) player;
                ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(p.field_13987, p.field_13987::method_14364, p.field_13995));
            }

            @Override
            public void chunkLoaded(class_3218 level, class_2818 chunk) {
                ServerChunkEvents.CHUNK_LOAD.listeners.forEach(l -> l.onChunkLoad(level, chunk));
            }

            @Override
            public void tick(MinecraftServer server, boolean end) {
                // Only the end of each tick reaches listeners, unlike Fabric API, which also fires
                // a start-of-tick event.
                if (end) ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(server));
            }
        });
        Client.open(server);
        server.start();
        return server;
    }

    private static JsonObject mod() throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    private static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        List<T> out = new ArrayList<>();
        JsonObject entrypoints = mod().getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(kind)) for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            // Each entrypoint name must be a class with a public no-argument constructor. Fabric
            // Loader also accepts static methods and fields written in the :: form.
            out.add(type.cast(Class.forName(name.getAsString(), true, Launcher.class.getClassLoader()).getConstructor().newInstance()));
        }
        return out;
    }
}
