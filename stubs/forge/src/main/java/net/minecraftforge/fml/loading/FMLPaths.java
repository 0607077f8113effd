// Stand-in for FML (not available here): FMLPaths, folders under the run folder.
package net.minecraftforge.fml.loading;

import stubs.host.Host;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR("config");

    private final String dir;

    FMLPaths(String dir) {
        this.dir = dir;
    }

    public Path get() {
        return Host.runDir().resolve(dir);
    }
}
