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

public class Network {
    public static final Map<Identifier, Channel<?>> TO_SERVER = new HashMap<>();

    public record Channel<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        void receive(FriendlyByteBuf buf, ServerPlayer player) {
            handler.handle(codec.decode(buf), new ServerPayloadContext(player));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void fromClient(ServerPlayer player, T payload) {
        Channel<T> channel = (Channel<T>) TO_SERVER.get(payload.type().id());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        channel.codec().encode(buf, payload);
        Host.event("packet " + payload.type().id() + " from " + player.getName().getString());
        channel.receive(buf, player);
    }
}
