// Stand-in for Minecraft (not available here): class_3218 (intermediary), the server world; the host's overworld is one.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import stubs.host.Host;

public class class_3218 extends ServerLevel {
    private final class_26 persistentStateManager = new class_26(Host.runDir().resolve("world/data"));

    public class_3218(MinecraftServer server) {
        super(server);
    }

    public class_26 method_17983() { return persistentStateManager; }
}
