// Stand-in for Minecraft (not available here): class_2168 (intermediary), the command source; the host creates these.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

/**
 * Each intermediary method forwards to the host's CommandSourceStack method of the same role, such
 * as method_9259 to hasPermission.
 */
public class class_2168 extends CommandSourceStack {
    public class_2168(CommandSource source, Entity entity, int permission, ServerLevel level, MinecraftServer server) {
        super(source, entity, permission, level, server);
    }

    public boolean method_9259(int level) { return hasPermission(level); }
    public MinecraftServer method_9211() { return getServer(); }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        sendSuccess(feedback::get, broadcastToOps);
    }

    public class_3222 method_9207() throws CommandSyntaxException { return (class_3222) getPlayerOrException(); }
    public class_3218 method_9225() { return (class_3218) getLevel(); }
    public void method_9213(class_2561 message) { sendFailure(message); }
}
