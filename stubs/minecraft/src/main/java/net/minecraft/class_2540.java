// Stand-in for Minecraft (not available here): class_2540 (PacketByteBuf) over a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf copy() { return buf.copy(); }
    public int readInt() { return buf.readInt(); }
    public int readableBytes() { return buf.readableBytes(); }

    public class_2540 writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    /**
     * Length is a plain int here, not Minecraft's VarInt, and there is no length limit.
     */
    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }
}
