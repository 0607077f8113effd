// Stand-in for NeoForge (not available here): PayloadRegistrar; delivers a client's payload to the server through its codec and handler.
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

public class PayloadRegistrar {
    private static final Map<Identifier, StreamCodec<FriendlyByteBuf, ?>> CODECS = new HashMap<>();
    private static final Map<Identifier, IPayloadHandler<?>> HANDLERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        CODECS.put(type.id(), (StreamCodec<FriendlyByteBuf, ?>) codec);
        HANDLERS.put(type.id(), handler);
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void fromClient(ServerPlayer player, T payload) {
        StreamCodec<FriendlyByteBuf, T> codec = (StreamCodec<FriendlyByteBuf, T>) CODECS.get(payload.type().id());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        codec.encoder().accept(buf, payload);
        Host.event("packet " + payload.type().id() + " from " + player.getName().getString());
        ((IPayloadHandler<T>) HANDLERS.get(payload.type().id())).handle(codec.decoder().apply(buf), new ServerPayloadContext(player));
    }
}
