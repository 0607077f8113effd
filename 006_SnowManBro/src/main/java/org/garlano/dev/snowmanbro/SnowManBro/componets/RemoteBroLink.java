package org.garlano.dev.snowmanbro.SnowManBro.componets;

import com.mojang.serialization.Codec;

import java.util.UUID;

/**
 * A link between a remote control and one paired Snowman Bro.
 */
public record RemoteBroLink(UUID broId, String ownerName) {

    /**
     * Codec for serialization as "broId/ownerName".
     */
    public static final Codec<RemoteBroLink> CODEC = Codec.STRING
            .xmap(s -> new RemoteBroLink(UUID.fromString(s.substring(0, 36)), s.substring(37)), link -> link.broId() + "/" + link.ownerName());

}
