// Stand-in for Fabric Loader (not available here): FabricLoader, the game folder (the host's run folder).
package net.fabricmc.loader.api;

import stubs.host.Host;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getGameDir() { return Host.runDir(); }
}
