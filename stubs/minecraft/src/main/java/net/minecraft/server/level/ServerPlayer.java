// Stand-in for Minecraft (not available here): ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.class_2168;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import stubs.host.Host;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level; }

    public CommandSourceStack createCommandSourceStack() {
        return new class_2168(this::sendSystemMessage, this, server.getProfilePermissions(getUUID()), serverLevel(), server);
    }

    @Override
    public void sendSystemMessage(Component message) {
        Host.print("[" + getName().getString() + "] " + message.getString());
    }

    public boolean setGameMode(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        return true;
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (this.level != level) {
            this.level.removeEntity(this);
            level.getEntities().add(this);
            this.level = level;
        }
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
        Host.event("teleport " + getName().getString() + " to " + position());
    }
}
