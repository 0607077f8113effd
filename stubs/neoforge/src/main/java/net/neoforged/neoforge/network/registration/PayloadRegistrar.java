// Stand-in for NeoForge (not available here): PayloadRegistrar; carries a client's payload to the server through its codec and handler.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.handling.ServerPayloadContext;
import stubs.host.Host;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class PayloadRegistrar {
    private static final Map<Identifier, BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        StreamCodec<FriendlyByteBuf, T> c = (StreamCodec<FriendlyByteBuf, T>) codec;
        // With no network, the handler gets a copy encoded and decoded through one buffer, so a
        // codec that drops a field drops it here too.
        TO_SERVER.put(type.id(), (payload, player) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            c.encoder().accept(buf, (T) payload);
            handler.handle(c.decoder().apply(buf), new ServerPayloadContext(player));
        });
    }

    public static void fromClient(ServerPlayer player, CustomPacketPayload payload) {
        Host.event("packet " + payload.type().id() + " from " + player.getName().getString());
        TO_SERVER.get(payload.type().id()).accept(payload, player);
    }
}
