package org.garlano.dev.snowmanbro.SnowManBro.componets;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;

/**
 * One link between a remote control and a paired Snowman Bro.
 */
public record RemoteBroLink(UUID broId, String ownerName) {

    public static final Codec<RemoteBroLink> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            UUIDUtil.CODEC.fieldOf("broId").forGetter(RemoteBroLink::broId),
            Codec.STRING.fieldOf("ownerName").forGetter(RemoteBroLink::ownerName)
    ).apply(instance, RemoteBroLink::new));

}
