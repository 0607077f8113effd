// Stand-in for NeoForge's networking (not available here): the registered payload channels; delivers a client's payload to the server.
package stubs.neoforge;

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

public record Network<T>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    public static final Map<Identifier, Network<?>> TO_SERVER = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void fromClient(ServerPlayer player, T payload) {
        Network<T> channel = (Network<T>) TO_SERVER.get(payload.type().id());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ((StreamCodec<FriendlyByteBuf, T>) channel.codec).encoder().accept(buf, payload);
        Host.event("packet " + payload.type().id() + " from " + player.getName().getString());
        channel.handler.handle(((StreamCodec<FriendlyByteBuf, T>) channel.codec).decoder().apply(buf), new ServerPayloadContext(player));
    }
}
