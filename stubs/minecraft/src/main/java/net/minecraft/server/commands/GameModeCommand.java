// Stand-in for Minecraft (not available here): the vanilla /gamemode <mode> <player>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class GameModeCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("gamemode").requires(s -> s.hasPermission(2))
                .then(Commands.argument("gamemode", StringArgumentType.word())
                        .then(Commands.argument("target", EntityArgument.player()).executes(ctx -> {
                            String name = StringArgumentType.getString(ctx, "gamemode");
                            GameType mode = java.util.Arrays.stream(GameType.values()).filter(g -> g.getName().equals(name)).findFirst()
                                    .orElseThrow(() -> new CommandSyntaxException("Unknown game mode: " + name));
                            ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                            target.setGameMode(mode);
                            ctx.getSource().sendSuccess(() -> Component.literal("Set " + target.getName().getString() + "'s game mode to " + mode.getName()), true);
                            return 1;
                        }))));
    }
}
