/*
 * Registers six teleport commands with the server's command dispatcher when the registration event
 * fires, routing each one to a handler on the shared TPACommands instance. The two request
 * commands take one argument named player, which the handler reads by that name, and offer
 * player-name suggestions. The other four commands take no arguments. Suggestions only help with
 * typing; the argument itself is still parsed by EntityArgument.
 */
package org.garlano.dev.tpautilities.TpaUtilities;

import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "tpautilities")
public class TPACommandsRegister {

    /**
     * Suggests the names of all online players except the sender; a source that is not a player
     * gets an empty suggestion list.
     */
    public static final SuggestionProvider<CommandSourceStack> PLAYER_SUGGESTIONS = (context, builder) -> {
        CommandSourceStack source = context.getSource();
        Entity entity = source.getEntity();
        if (entity instanceof ServerPlayer sender) {
            sender.getServer().getPlayerList().getPlayers().stream()
                .filter(p -> !p.getUUID().equals(sender.getUUID()))
                .forEach(p -> builder.suggest(p.getName().getString()));
        }
        return builder.buildFuture();
    };

    /**
     * Subscribed through the class annotation, so the event bus calls this on
     * RegisterCommandsEvent.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        var dispatcher = event.getDispatcher();
        // The argument name player must match the name that requestExecute passes to
        // EntityArgument.getPlayer.
        dispatcher.register(Commands.literal("tpa")
            .then(Commands.argument("player", EntityArgument.player())
                .suggests(PLAYER_SUGGESTIONS)
                .executes(ctx -> TPACommands.INSTANCE.requestExecute(ctx, TPACommands.Type.TPA))
            )
        );
        dispatcher.register(Commands.literal("tpahere")
            .then(Commands.argument("player", EntityArgument.player())
                .suggests(PLAYER_SUGGESTIONS)
                .executes(ctx -> TPACommands.INSTANCE.requestExecute(ctx, TPACommands.Type.TPAHERE))
            )
        );
        dispatcher.register(Commands.literal("tpaccept")
            .executes(TPACommands.INSTANCE::tpacceptExecute)
        );
        dispatcher.register(Commands.literal("tpadeny")
            .executes(TPACommands.INSTANCE::tpadenyExecute)
        );
        dispatcher.register(Commands.literal("tpacancel")
            .executes(TPACommands.INSTANCE::tpacancelExecute)
        );
        dispatcher.register(Commands.literal("tpalock")
            .executes(TPACommands.INSTANCE::tpalockExecute)
        );
    }
}
