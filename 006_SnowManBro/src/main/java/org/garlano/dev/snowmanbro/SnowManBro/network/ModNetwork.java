/*
 * Registers a client-to-server payload when NeoForge fires the payload registration event, and
 * passes each received payload to SnowBroHitPacket.handle.
 */
package org.garlano.dev.snowmanbro.SnowManBro.network;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber
public class ModNetwork {
    public static final String CHANNEL = "main";
    public static final Identifier SNOWBRO_HIT_PACKET = Identifier.withDefaultNamespace("snowbro_hit");

    @SubscribeEvent
    public static void onRegisterPackets(RegisterPayloadHandlersEvent event) {
        // The registrar is created with CHANNEL as its version string.
        PayloadRegistrar registrar = event.registrar(CHANNEL);
        // Only clients may send this payload; the server decodes it with the codec before the
        // handler runs.
        registrar.playToServer(
                SnowBroHitPacket.TYPE,
                SnowBroHitPacket.CODEC,
                (payload, context) -> SnowBroHitPacket.handle(payload, context)
        );
    }
}
