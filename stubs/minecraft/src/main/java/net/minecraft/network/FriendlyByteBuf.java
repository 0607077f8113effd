// Stand-in for Minecraft (not available here): FriendlyByteBuf, a growing byte buffer written then read.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;

public class FriendlyByteBuf {
    private ByteBuffer buf = ByteBuffer.allocate(16);
    private int readIndex;

    public FriendlyByteBuf writeLong(long value) {
        if (buf.remaining() < 8) buf = ByteBuffer.allocate(buf.capacity() * 2).put(buf.flip());
        buf.putLong(value);
        return this;
    }

    public long readLong() {
        long value = buf.getLong(readIndex);
        readIndex += 8;
        return value;
    }

    public FriendlyByteBuf writeUUID(UUID uuid) {
        return writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits());
    }

    public UUID readUUID() {
        return new UUID(readLong(), readLong());
    }
}
