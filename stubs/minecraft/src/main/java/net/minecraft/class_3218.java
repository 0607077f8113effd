// Stand-in for Minecraft (not available here): class_3218 (intermediary), the server world; the host's overworld is one. Its entities are kept in world/entities.dat between runs.
package net.minecraft;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import stubs.host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class class_3218 extends ServerLevel {
    private final class_26 persistentStateManager = new class_26(Host.runDir().resolve("world/data"));

    public class_3218(MinecraftServer server) {
        super(server);
    }

    public class_26 method_17983() { return persistentStateManager; }

    private final Path entityFile = Host.runDir().resolve("world/entities.dat");

    public void saveEntities() {
        CompoundTag all = new CompoundTag();
        int i = 0;
        for (Entity entity : List.copyOf(getEntities())) {
            CompoundTag tag = new CompoundTag();
            tag.putString("id", entity.getType().toString());
            entity.saveWithoutId(new ValueOutput(tag));
            all.put(String.valueOf(i++), tag);
            removeEntity(entity);
        }
        class_26.write(entityFile, all);
    }

    public void loadEntities() {
        if (!Files.exists(entityFile)) return;
        CompoundTag all = class_26.read(entityFile);
        for (int i = 0; all.contains(String.valueOf(i)); i++) {
            CompoundTag tag = all.getCompound(String.valueOf(i));
            Entity entity = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(tag.getString("id"))).create(this);
            entity.load(new ValueInput(tag));
            addFreshEntity(entity);
        }
    }

    private final class_5455 registries = new class_5455();
    private final class_3215 chunkManager = new class_3215(this);

    public class_5455 method_30349() { return registries; }
    public class_3215 method_14178() { return chunkManager; }
    public class_6880<class_1959> method_23753(class_2338 pos) { return chunkManager.biomeAt(pos); }

    @Override
    public boolean addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        if (entity instanceof class_3222 player) chunkManager.loadAround(player);
        // Always true here; Minecraft returns false when an entity with the same UUID is already
        // present.
        return true;
    }

    /**
     * A new unmodifiable snapshot each call; Minecraft returns its live player list.
     */
    public List<class_3222> method_18456() { return getEntities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
}
