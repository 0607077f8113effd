// Stand-in for Minecraft (not available here): DataComponentType.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public class DataComponentType<T> {
    private Codec<T> codec;

    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        private final DataComponentType<T> type = new DataComponentType<>();

        public Builder<T> persistent(Codec<T> codec) { type.codec = codec; return this; }
        public DataComponentType<T> build() { return type; }
    }
}
