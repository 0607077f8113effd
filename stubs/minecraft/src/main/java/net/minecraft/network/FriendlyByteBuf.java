// Stand-in for Minecraft (not available here): FriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;

public class FriendlyByteBuf {
    /**
     * The capacity is fixed at 1024 bytes, unlike Minecraft's Netty-backed buffer, which grows.
     */
    private final ByteBuffer buf = ByteBuffer.allocate(1024);
    private int read;

    public void writeUUID(UUID id) { buf.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(buf.getLong((read += 16) - 16), buf.getLong(read - 8)); }
}
