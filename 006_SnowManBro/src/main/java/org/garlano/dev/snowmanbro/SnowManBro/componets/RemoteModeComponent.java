package org.garlano.dev.snowmanbro.SnowManBro.componets;

import com.mojang.serialization.Codec;

/**
 * Data component for remote control, storing a single mode index.
 */
public record RemoteModeComponent(int index) {

    public static final Codec<RemoteModeComponent> CODEC = Codec.INT
            .xmap(RemoteModeComponent::new, RemoteModeComponent::index);

}
