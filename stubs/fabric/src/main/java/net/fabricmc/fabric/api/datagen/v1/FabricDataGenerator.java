// Stand-in for Fabric API (not available here): FabricDataGenerator, writing what its providers produce under the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonParser;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class FabricDataGenerator {
    public final Path output;
    public final List<Runnable> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) {
        this.output = output;
    }

    public void run() {
        providers.forEach(Runnable::run);
    }

    public String getModId() {
        return JsonParser.parseReader(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("fabric.mod.json"))).getAsJsonObject().get("id").getAsString();
    }

    public Pack createPack() {
        return new Pack();
    }

    public class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(new FabricPackOutput(getModId(), output));
            providers.add(provider::run);
            return provider;
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            // Registries arrive as an already completed future holding an empty lookup, whereas
            // Fabric API supplies the game's real registry lookup.
            return addProvider(out -> factory.create(out, CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        }

        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output);
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
        }
    }
}
