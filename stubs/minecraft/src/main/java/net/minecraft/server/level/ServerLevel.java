// Stand-in for Minecraft (not available here): ServerLevel (with the client's view of it for client-side tickers; entities saved in world/entities.dat).
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import stubs.host.Host;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private ClientLevel client;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public Player getPlayerByUUID(UUID uuid) {
        return server.getPlayerList().getPlayer(uuid);
    }

    @SuppressWarnings("unchecked")
    public void loadEntities() {
        Path file = Host.runDir().resolve("world/entities.dat");
        if (!Files.exists(file)) return;
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            for (CompoundTag tag : (List<CompoundTag>) in.readObject()) {
                EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(tag.getString("id")));
                if (type == null) continue;
                Entity entity = type.create(this);
                entity.load(new ValueInput(tag));
                addFreshEntity(entity);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void saveEntities() {
        Path file = Host.runDir().resolve("world/entities.dat");
        List<CompoundTag> tags = new ArrayList<>();
        for (Entity entity : getEntities()) {
            if (entity instanceof Player) continue;
            CompoundTag tag = new CompoundTag();
            tag.putString("id", entity.getType().toString());
            entity.saveWithoutId(new ValueOutput(tag));
            tags.add(tag);
        }
        if (tags.isEmpty() && !Files.exists(file)) return;
        try {
            Files.createDirectories(file.getParent());
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
                out.writeObject(tags);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ClientLevel client() {
        if (client == null) client = new ClientLevel(this);
        return client;
    }

    public void tick() {
        tickEntities();
        tickBlockEntities();
        client().tickBlockEntities();
        gameTime++;
    }
}
