package org.garlano.dev.snowmanbro.SnowManBro.componets;

import com.mojang.serialization.Codec;

import java.util.List;

/**
 * Data component for remote control, storing a list of links to paired Snowman Bros.
 */
public record RemoteDataComponent(List<RemoteBroLink> links) {

    /**
     * Codec for serialization as a list of links.
     */
    public static final Codec<RemoteDataComponent> CODEC = Codec.list(RemoteBroLink.CODEC)
            .xmap(RemoteDataComponent::new, RemoteDataComponent::links);

}
