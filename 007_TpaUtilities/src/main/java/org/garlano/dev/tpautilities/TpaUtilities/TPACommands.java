/*
 * Keeps pending teleport requests in memory and runs the request, accept, deny, cancel and lock
 * commands on the server. Requests are stored per receiving player as a first-in-first-out queue
 * of requester UUIDs, with one map for TPA requests and one for TPAHERE requests. requestExecute
 * adds an entry to a queue and schedules a 60-second expiry, handleAcceptOrDeny takes the oldest
 * entry, and tpacancelExecute removes the caller from every queue. Empty queues are dropped from
 * their map, so a key that is present normally has at least one pending request. One shared
 * INSTANCE holds all of this state.
 */
package org.garlano.dev.tpautilities.TpaUtilities;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class TPACommands {
    /**
     * The registration code calls every handler through this one instance, so all commands see the
     * same maps and lock list.
     */
    public static final TPACommands INSTANCE = new TPACommands();

    /**
     * Keyed by the player who received a TPA request, with requesters in arrival order; accepting
     * moves the requester to the receiver.
     */
    private final ConcurrentHashMap<UUID, Queue<UUID>> playerTPAMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the player who received a TPAHERE request; accepting moves the receiver to the
     * requester.
     */
    private final ConcurrentHashMap<UUID, Queue<UUID>> playerTPAHEREMap = new ConcurrentHashMap<>();
    /**
     * Holds expiry executors whose task has not yet run; each one removes itself from this list
     * and shuts down once its task runs.
     */
    public final List<ScheduledExecutorService> schedulers = new ArrayList<>();
    /**
     * Players listed here refuse new requests of either type; tpalockExecute toggles membership.
     */
    private final List<UUID> lockedTPAPlayers = new ArrayList<>();

    public enum Type { TPA, TPAHERE }

    /**
     * Handles both request commands for the argument named player. The checks run in order:
     * self-request, locked target, then a duplicate request. Each failed check returns 1 without
     * changing any state. On success the requester is queued for the target, the target gets a
     * message and a sound, and an expiry is scheduled. Every path returns 1.
     */
    public int requestExecute(CommandContext<CommandSourceStack> context, Type type) throws CommandSyntaxException {
        if (context.getSource().getEntity() instanceof ServerPlayer player) {
            UUID playerUuid = player.getUUID();
            String playerName = player.getName().getString();
            ServerPlayer target = EntityArgument.getPlayer(context, "player");
            UUID targetUuid = target.getUUID();
            boolean self = playerUuid.equals(targetUuid);
            boolean locked = lockedTPAPlayers.contains(targetUuid);

            // Every choice that depends on the type is made here once, so the code below serves
            // both types; the chosen map also fixes which player an accept will move.
            var reqMap = (type == Type.TPA) ? playerTPAMap : playerTPAHEREMap;
            String wantsKey = (type == Type.TPA) ? "tpautilities.wants_tpa_teleport" : "tpautilities.wants_tpahere_teleport";
            String alreadyKey = (type == Type.TPA) ? "tpautilities.error_tpa_already_asked" : "tpautilities.error_tpahere_already_asked";
            String disabledKey = (type == Type.TPA) ? "tpautilities.error_tpa_disabled" : "tpautilities.error_tpahere_disabled";
            String yourselfKey = (type == Type.TPA) ? "tpautilities.error_tpa_yourself" : "tpautilities.error_tpahere_yourself";
            var requestSound = (type == Type.TPA) ? SoundEvents.AMETHYST_BLOCK_BREAK : SoundEvents.AMETHYST_BLOCK_RESONATE;
            String expiredKey = (type == Type.TPA) ? "tpautilities.tpa_expired" : "tpautilities.tpahere_expired";

            if (self) {
                context.getSource().sendFailure(Component.translatable(yourselfKey).withStyle(ChatFormatting.RED));
                return 1;
            }
            if (locked) {
                context.getSource().sendFailure(Component.translatable(disabledKey).withStyle(ChatFormatting.RED));
                return 1;
            }
            // A duplicate means this requester is already queued for this target in the same map;
            // a pending request of the other type does not block a new one.
            if (reqMap.containsKey(targetUuid) && reqMap.get(targetUuid).contains(playerUuid)) {
                context.getSource().sendFailure(Component.translatable(alreadyKey).withStyle(ChatFormatting.RED));
                return 1;
            }
            // computeIfAbsent creates the queue on the first request, so if B asks after A, B
            // waits behind A and is handled after A.
            reqMap.computeIfAbsent(targetUuid, k -> new LinkedList<>()).add(playerUuid);
            Component wantsMsg = Component.translatable(wantsKey, playerName).withStyle(ChatFormatting.YELLOW);

            target.sendSystemMessage(wantsMsg);
            target.level().playSound(null, target.blockPosition(), requestSound, SoundSource.MASTER, 1, 1);
            context.getSource().sendSuccess(() -> Component.literal("Teleport request sent to " + target.getName().getString() + "!").withStyle(ChatFormatting.YELLOW), false);

            // Expire the request after 60 seconds if it is still pending (on the server thread)
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
            // The executor stays in the public schedulers list until its single task has run.
            schedulers.add(scheduler);
            scheduler.schedule(() -> player.getServer().execute(() -> {
                // remove returns false if the request was already accepted, denied or cancelled.
                // In that case nothing is sent and only the executor cleanup below runs.
                if (reqMap.containsKey(targetUuid) && reqMap.get(targetUuid).remove(playerUuid)) {
                    // Dropping the empty queue keeps the rule that a key which is present has
                    // pending requests.
                    if (reqMap.get(targetUuid).isEmpty()) {
                        reqMap.remove(targetUuid);
                    }
                    // The expiry notice goes to the original command source, the requester; only
                    // TPAHERE also plays a sound.
                    context.getSource().sendFailure(Component.translatable(expiredKey).withStyle(ChatFormatting.RED));
                    if (type == Type.TPAHERE) {
                        player.level().playSound(null, player.blockPosition(), SoundEvents.VILLAGER_NO, SoundSource.MASTER, 1, 1);
                    }
                }
                // Runs whether or not the request was still pending, so every executor is removed
                // and shut down after its one task.
                schedulers.remove(scheduler);
                scheduler.shutdown();
            }), 60, TimeUnit.SECONDS);

            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable("tpautilities.command_player_only").withStyle(ChatFormatting.RED));
            return 1;
        }
    }

    /**
     * Returns 1 in all cases; the generic error is shown only when the caller has no pending
     * request at all.
     */
    public int tpacceptExecute(CommandContext<CommandSourceStack> context) {
        if (context.getSource().getEntity() instanceof ServerPlayer player) {
            if (handleAcceptOrDeny(player, true)) return 1;
            context.getSource().sendFailure(Component.translatable("tpautilities.error_tpaccept").withStyle(ChatFormatting.RED));
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable("tpautilities.command_player_only").withStyle(ChatFormatting.RED));
            return 1;
        }
    }

    /**
     * Same flow as accept, but no one is teleported; the generic error shows only when nothing is
     * pending.
     */
    public int tpadenyExecute(CommandContext<CommandSourceStack> context) {
        if (context.getSource().getEntity() instanceof ServerPlayer player) {
            if (handleAcceptOrDeny(player, false)) return 1;
            context.getSource().sendFailure(Component.translatable("tpautilities.error_tpadeny").withStyle(ChatFormatting.RED));
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable("tpautilities.command_player_only").withStyle(ChatFormatting.RED));
            return 1;
        }
    }

    /**
     * Resolves the caller's oldest pending request. The TPA queue is checked first, so TPAHERE
     * requests wait while any TPA request is pending. Returns false only when there is nothing to
     * take. Otherwise it returns true, even when the requester has left the server; that request
     * is used up with no message.
     */
    private boolean handleAcceptOrDeny(ServerPlayer player, boolean accept) {
        Queue<UUID> queue = playerTPAMap.get(player.getUUID());
        boolean isTPA = true;
        if (queue == null || queue.isEmpty()) {
            queue = playerTPAHEREMap.get(player.getUUID());
            isTPA = false;
        }
        if (queue == null || queue.isEmpty()) return false;

        // poll takes the head, which is the earliest request. The entry is removed before the
        // requester is looked up, so a request from an offline requester is still used up.
        UUID targetUuid = queue.poll();
        if (queue.isEmpty()) {
            if (isTPA) playerTPAMap.remove(player.getUUID());
            else playerTPAHEREMap.remove(player.getUUID());
        }
        if (targetUuid == null) return false;

        ServerPlayer target = player.getServer().getPlayerList().getPlayer(targetUuid);
        if (target == null) return true; // Player not found

        String targetName = target.getName().getString();
        String playerName = player.getName().getString();

        if (accept) {
            // For TPA the requester moves to the receiver's level and position; for TPAHERE the
            // receiver moves to the requester. The player who moves keeps their own yaw and pitch.
            if (isTPA) {
                target.teleportTo(player.serverLevel(), player.getX(), player.getY(), player.getZ(), target.getYRot(), target.getXRot());
            } else {
                player.teleportTo(target.serverLevel(), target.getX(), target.getY(), target.getZ(), player.getYRot(), player.getXRot());
            }
            // Both players are told, and the success sound then plays where the moved player now
            // stands.
            target.sendSystemMessage(Component.literal(playerName + " has accepted your teleport request!").withStyle(ChatFormatting.GREEN));
            player.sendSystemMessage(Component.literal("You have accepted the teleport request from " + targetName + ".").withStyle(ChatFormatting.GREEN));
            (isTPA ? target : player).level().playSound(null, (isTPA ? target : player).blockPosition(), SoundEvents.ENDER_EYE_DEATH, SoundSource.MASTER, 1, 1);
        } else {
            target.sendSystemMessage(Component.literal(playerName + " has denied your teleport request.").withStyle(ChatFormatting.RED));
            player.sendSystemMessage(Component.literal("You have denied the teleport request from " + targetName + ".").withStyle(ChatFormatting.RED));
            // The deny sound plays at the requester's position.
            target.level().playSound(null, target.blockPosition(), SoundEvents.VILLAGER_NO, SoundSource.MASTER, 1, 1);
        }
        return true;
    }

    /**
     * Withdraws every request the caller has sent, of both types, to anyone. The keys are copied
     * into lists first so the maps can be changed during the loops. Success is reported even when
     * the caller had nothing pending.
     */
    public int tpacancelExecute(CommandContext<CommandSourceStack> context) {
        if (context.getSource().getEntity() instanceof ServerPlayer player) {
            UUID playerUuid = player.getUUID();
            var keysTPA = Collections.list(playerTPAMap.keys());
            var keysTPAHERE = Collections.list(playerTPAHEREMap.keys());
            for (UUID targetUuid : keysTPA) {
                // A receiver whose queue held only this caller loses its entry: for example, the
                // queue [caller] becomes empty and its key is removed.
                playerTPAMap.get(targetUuid).remove(playerUuid);
                if (playerTPAMap.get(targetUuid).isEmpty()) playerTPAMap.remove(targetUuid);
            }
            for (UUID targetUuid : keysTPAHERE) {
                playerTPAHEREMap.get(targetUuid).remove(playerUuid);
                if (playerTPAHEREMap.get(targetUuid).isEmpty()) playerTPAHEREMap.remove(targetUuid);
            }
            context.getSource().sendSuccess(() -> Component.translatable("tpautilities.tpacancel_success").withStyle(ChatFormatting.GREEN), false);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable("tpautilities.command_player_only").withStyle(ChatFormatting.RED));
            return 1;
        }
    }

    /**
     * Toggles the caller in lockedTPAPlayers, removing a listed player and adding an unlisted one.
     * Requests already queued for the caller are left as they are.
     */
    public int tpalockExecute(CommandContext<CommandSourceStack> context) {
        if (context.getSource().getEntity() instanceof ServerPlayer player) {
            UUID playerUuid = player.getUUID();
            if (lockedTPAPlayers.contains(playerUuid)) {
                lockedTPAPlayers.remove(playerUuid);
                context.getSource().sendSuccess(() -> Component.translatable("tpautilities.tpalock_activated").withStyle(ChatFormatting.GREEN), false);
            } else {
                lockedTPAPlayers.add(playerUuid);
                context.getSource().sendSuccess(() -> Component.translatable("tpautilities.tpalock_deactivated").withStyle(ChatFormatting.GREEN), false);
            }
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable("tpautilities.command_player_only").withStyle(ChatFormatting.RED));
            return 1;
        }
    }
}
