// Stand-in for Minecraft (not available here): Commands, the server's dispatcher with the vanilla /tp, /op, /reload and /gamemode.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        dispatcher.register(literal("tp").requires(s -> s.hasPermission(2))
                .then(argument("target", EntityArgument.player())
                        .then(argument("location", StringArgumentType.greedyString()).executes(ctx -> {
                            ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                            // Only absolute numbers parse here; Minecraft's /tp also takes
                            // relative ~ and ^ coordinates.
                            String[] p = StringArgumentType.getString(ctx, "location").split(" ");
                            try {
                                target.teleportTo(target.serverLevel(), Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]),
                                        p.length > 3 ? Float.parseFloat(p[3]) : target.getYRot(), p.length > 4 ? Float.parseFloat(p[4]) : target.getXRot());
                            } catch (RuntimeException e) {
                                throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
                            }
                            ctx.getSource().sendSuccess(() -> Component.literal("Teleported " + target.getName().getString() + " to " + target.position()), true);
                            return 1;
                        }))));
        dispatcher.register(literal("op").requires(s -> s.hasPermission(3))
                .then(argument("target", EntityArgument.player()).executes(ctx -> {
                    ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                    // Always reports success; Minecraft fails with an error when the player
                    // already is an operator.
                    ctx.getSource().getServer().op(target.getUUID());
                    ctx.getSource().sendSuccess(() -> Component.literal("Made " + target.getName().getString() + " a server operator"), true);
                    return 1;
                })));
        dispatcher.register(literal("reload").requires(s -> s.hasPermission(2)).executes(ctx -> {
            ctx.getSource().sendSuccess(() -> Component.literal("Reloading!"), true);
            MinecraftServer server = ctx.getSource().getServer();
            server.listeners.forEach(l -> l.reload(server));
            return 1;
        }));
        net.minecraft.server.commands.SceneCommands.register(dispatcher);
        dispatcher.register(literal("gamemode").requires(s -> s.hasPermission(2)).then(argument("mode", StringArgumentType.word())
                .then(argument("target", EntityArgument.player()).executes(ctx -> {
                    String mode = StringArgumentType.getString(ctx, "mode");
                    // An unknown mode throws IllegalArgumentException and ends in the generic
                    // error; Minecraft rejects it while parsing.
                    EntityArgument.getPlayer(ctx, "target").setGameMode(net.minecraft.world.level.GameType.valueOf(mode.toUpperCase()));
                    ctx.getSource().sendSuccess(() -> Component.literal("Set game mode to " + mode), true);
                    return 1;
                }))));
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return literal(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return argument(name, type); }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            // Only the exception message is sent; Minecraft also shows the command text up to the
            // error position.
            source.sendFailure(Component.literal(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
        }
    }

    public void m_230957_(CommandSourceStack source, String command) { performPrefixedCommand(source, command); }
}
