// Stand-in for Minecraft (not available here): the vanilla /gamemode <mode> <player>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

public class GameModeCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(literal("gamemode").requires(s -> s.hasPermission(2)).then(argument("mode", StringArgumentType.word())
                .then(argument("target", EntityArgument.player()).executes(ctx -> {
                    String mode = StringArgumentType.getString(ctx, "mode");
                    EntityArgument.getPlayer(ctx, "target").setGameMode(GameType.valueOf(mode.toUpperCase()));
                    ctx.getSource().sendSuccess(() -> Component.literal("Set game mode to " + mode), true);
                    return 1;
                }))));
    }
}
