// Stand-in for Minecraft (not available here): CachedOutput, where data providers write their files.
package net.minecraft.data;

import stubs.host.Host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
        Host.event("wrote " + path);
    };

    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
