/*
 * Carries an owner's player UUID from client to server and turns it into a scoreboard point for
 * that owner. The codec writes and reads only the UUID. On the server, the handler queues work
 * that resolves the owner, checks that the sending player was last hurt by a snowman bro belonging
 * to that owner, clears that record and raises the owner's score.
 */
package org.garlano.dev.snowmanbro.SnowManBro.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.ServerPayloadContext;

import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.scoreboard.ScoreboardUtil;

public record SnowBroHitPacket(UUID ownerUUID) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<SnowBroHitPacket> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("snowmanbro", "snowbro_hit"));

    public static final StreamCodec<FriendlyByteBuf, SnowBroHitPacket> CODEC =
            StreamCodec.of(
                    (buf, pkt) -> buf.writeUUID(pkt.ownerUUID()),
                    buf -> new SnowBroHitPacket(buf.readUUID())
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SnowBroHitPacket packet, IPayloadContext context) {
        // Only a server-side context is handled; a payload arriving through any other context does
        // nothing.
        if (context instanceof ServerPayloadContext serverCtx) {
            // The lookup and score change are deferred to the server's main thread, where entity
            // and scoreboard state may be touched.
            serverCtx.enqueueWork(() -> {
                ServerPlayer hitPlayer = serverCtx.player();
                // Yields null when no online player has that UUID, so a hit reported for an
                // offline owner is dropped.
                ServerPlayer owner = hitPlayer.level().getServer().getPlayerList().getPlayer(packet.ownerUUID());

                // Count only a hit that happened: the sender was last hurt by a bro of that owner; each hit counts once
                if (owner != null && !owner.getUUID().equals(hitPlayer.getUUID())
                        && hitPlayer.getLastHurtByMob() instanceof SnowmanBroEntity bro && bro.getOwnerPlayer() == owner) {
                    // After clearing, a repeated packet fails the attacker check until a bro hurts
                    // this player again.
                    hitPlayer.setLastHurtByMob(null);
                    ScoreboardUtil.incrementOwnerScore(owner);
                }
            });
        }
    }
}
