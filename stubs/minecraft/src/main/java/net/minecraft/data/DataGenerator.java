// Stand-in for Minecraft (not available here): DataGenerator.
package net.minecraft.data;

import java.nio.file.Path;

public class DataGenerator {
    private final PackOutput output;

    public DataGenerator(Path folder) { output = new PackOutput(folder); }
    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // Runs the provider at once, whereas the real generator only collects providers and runs
        // them later.
        if (run) provider.run();
        return provider;
    }
}
