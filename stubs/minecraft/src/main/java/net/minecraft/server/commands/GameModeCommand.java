// Stand-in for Minecraft (not available here): the vanilla /gamemode <mode> <player>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

public class GameModeCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(literal("gamemode").requires(s -> s.hasPermission(2)).then(argument("gamemode", StringArgumentType.word())
                .then(argument("target", EntityArgument.player()).executes(ctx -> {
                    GameType mode = GameType.valueOf(StringArgumentType.getString(ctx, "gamemode").toUpperCase());
                    ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                    target.setGameMode(mode);
                    ctx.getSource().sendSuccess(() -> Component.literal("Set " + target.getName().getString() + "'s game mode to " + mode.getName()), true);
                    return 1;
                }))));
    }
}
