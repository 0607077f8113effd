// Stand-in for Minecraft (not available here): class_3218 (intermediary), the server world; the host's overworld is one.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import stubs.host.Host;

import java.util.List;

public class class_3218 extends ServerLevel {
    private final class_26 persistentStateManager = new class_26(Host.runDir().resolve("world/data"));

    public class_3218(MinecraftServer server) {
        super(server);
    }

    public class_26 method_17983() { return persistentStateManager; }

    private final class_5455 registries = new class_5455();
    private final class_3215 chunkManager = new class_3215(this);

    public class_5455 method_30349() { return registries; }
    public class_3215 method_14178() { return chunkManager; }
    public class_6880<class_1959> method_23753(class_2338 pos) { return chunkManager.biomeAt(pos); }

    @Override
    public boolean addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        if (entity instanceof class_3222 player) chunkManager.loadAround(player);
        return true;
    }

    public List<class_3222> method_18456() { return getEntities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
}
