// Stand-in for Fabric Loader (not available here): ModInitializer, the "main" entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
