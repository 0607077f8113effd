// Stand-in for Minecraft (not available here): UUIDUtil.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.UUID;

public class UUIDUtil {
    public static final Codec<UUID> CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
