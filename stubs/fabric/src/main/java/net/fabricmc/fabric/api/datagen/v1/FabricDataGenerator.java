// Stand-in for Fabric API (not available here): FabricDataGenerator, writing what its providers produce under the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final Path output;
    public final List<Runnable> providers = new ArrayList<>();

    public FabricDataGenerator(Path output) {
        this.output = output;
    }

    public void run() {
        providers.forEach(Runnable::run);
    }
}
