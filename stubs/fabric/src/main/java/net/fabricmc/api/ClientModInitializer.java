// Stand-in for Fabric Loader (not available here): ClientModInitializer, the "client" entrypoint.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
