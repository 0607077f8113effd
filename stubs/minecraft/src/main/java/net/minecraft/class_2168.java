// Stand-in for Minecraft (not available here): class_2168 (intermediary), the command source; the host creates these.
package net.minecraft;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

public class class_2168 extends CommandSourceStack {
    public class_2168(CommandSource source, Entity entity, int permission, ServerLevel level, MinecraftServer server) {
        super(source, entity, permission, level, server);
    }

    public boolean method_9259(int level) { return hasPermission(level); }
    public MinecraftServer method_9211() { return getServer(); }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        sendSuccess(feedback::get, broadcastToOps);
    }
}
