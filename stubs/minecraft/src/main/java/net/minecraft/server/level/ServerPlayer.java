// Stand-in for Minecraft (not available here): ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.class_2168;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import stubs.host.Host;

import java.util.Locale;
import java.util.UUID;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = createConnection();
    public final ServerGamePacketListenerImpl f_8906_ = connection;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    protected ServerGamePacketListenerImpl createConnection() {
        return new ServerGamePacketListenerImpl(this);
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level; }

    public CommandSourceStack createCommandSourceStack() {
        return new class_2168(this::sendSystemMessage, this, server.getProfilePermissions(getUUID()), serverLevel(), server);
    }

    @Override
    public void sendSystemMessage(Component message) {
        // The message is printed to the host output and its clickable parts are reported, instead
        // of being sent to the client as a chat packet as Minecraft does.
        Host.print("[" + getName().getString() + "] " + message.getString());
        reportClicks(message);
    }

    public boolean setGameMode(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        return true;
    }

    private void reportClicks(Component part) {
        ClickEvent click = part.getStyle().getClickEvent();
        if (click != null) Host.event("clickable \"" + part.getString() + "\" for " + getName().getString() + ": "
                + click.action().name().toLowerCase(Locale.ROOT) + " " + click.value());
        if (part instanceof MutableComponent m) m.getSiblings().forEach(this::reportClicks);
    }

    public void m_213846_(Component message) { sendSystemMessage(message); }
    public UUID m_20148_() { return getUUID(); }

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
