// Stand-in for Minecraft (not available here): MinecraftServer, the integrated server with one flat overworld.
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.scores.Scoreboard;
import stubs.host.Host;
import stubs.host.HostListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
    public final List<HostListener> listeners = new ArrayList<>();
    private final class_3324 playerList = new class_3324();
    private final class_3218 overworld = new class_3218(this);
    private final Set<UUID> ops = new HashSet<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private Commands commands;
    private int tickCount;

    public void start() {
        commands = new Commands();
        listeners.forEach(l -> l.registerCommands(commands.getDispatcher()));
        overworld.loadEntities();
        listeners.forEach(l -> l.serverStarting(this));
    }

    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public Commands m_129892_() { return commands; }
    public ServerLevel overworld() { return overworld; }
    public class_3218 method_30002() { return overworld; }
    public class_3324 method_3760() { return playerList; }
    public int getTickCount() { return tickCount; }
    public Scoreboard getScoreboard() { return overworld.getScoreboard(); }

    public int getProfilePermissions(UUID uuid) {
        // Every op gets level 4 here; Minecraft takes each op's level from the ops list.
        return ops.contains(uuid) ? 4 : 0;
    }

    public void op(UUID uuid) {
        ops.add(uuid);
    }

    public CommandSourceStack createCommandSourceStack() {
        return new class_2168(this::sendSystemMessage, null, 4, overworld, this);
    }

    public void execute(Runnable task) {
        // The task is always queued and runs at the end of the next tick, even when called from
        // the server thread, where Minecraft runs it at once.
        tasks.add(task);
    }

    public ServerPlayer join(String name) {
        ServerPlayer player = new class_3222(this, overworld, name);
        player.setPos(0.5, 64, 0.5);
        overworld.addFreshEntity(player);
        playerList.broadcastSystemMessage(Component.literal(name + " joined the game"), false);
        playerList.getPlayers().add(player);
        listeners.forEach(l -> l.playerJoined(player));
        return player;
    }

    public void leave(ServerPlayer player) {
        listeners.forEach(l -> l.playerLeft(player));
        playerList.getPlayers().remove(player);
        player.level().removeEntity(player);
        playerList.broadcastSystemMessage(Component.literal(player.getName().getString() + " left the game"), false);
    }

    public void tick() {
        listeners.forEach(l -> l.tick(this, false));
        overworld.tick();
        playerList.method_14601();
        listeners.forEach(l -> l.tick(this, true));
        tickCount++;
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void stop() {
        new ArrayList<>(playerList.getPlayers()).forEach(this::leave);
        listeners.forEach(l -> l.serverStopping(this));
        overworld.method_17983().method_125();
        overworld.saveEntities();
    }

    public void chat(ServerPlayer sender, String text) {
        playerList.method_44791(new class_7471(sender.getUUID(), text), p -> false, (class_3222) sender, new class_2556.class_7602((class_2561) sender.getName()));
    }

    public void sendSystemMessage(Component message) {
        Host.print("[Server] " + message.getString());
    }
}
