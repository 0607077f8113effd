// Stand-in for Minecraft (not available here): CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

public class CommandSourceStack {
    private final CommandSource source;
    private final Entity entity;
    private final int permission;
    private final ServerLevel level;
    private final MinecraftServer server;

    public CommandSourceStack(CommandSource source, Entity entity, int permission, ServerLevel level, MinecraftServer server) {
        this.source = source;
        this.entity = entity;
        this.permission = permission;
        this.level = level;
        this.server = server;
    }

    public Entity getEntity() { return entity; }
    public MinecraftServer getServer() { return server; }
    public ServerLevel getLevel() { return level; }

    public boolean hasPermission(int level) {
        return permission >= level;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {
        // broadcastToOps is ignored; Minecraft also informs other operators when it is true.
        source.sendSystemMessage(message.get());
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException { return getPlayerOrException(); }
    public boolean m_6761_(int level) { return hasPermission(level); }
    public MinecraftServer m_81377_() { return getServer(); }
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { sendSuccess(message, broadcastToOps); }

    public void sendFailure(Component message) {
        // Sent unstyled; Minecraft colours failure messages red.
        source.sendSystemMessage(message);
    }
}
