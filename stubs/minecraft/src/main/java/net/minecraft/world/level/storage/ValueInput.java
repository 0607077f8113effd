// Stand-in for Minecraft (not available here): ValueInput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

import java.util.Optional;

public record ValueInput(CompoundTag tag) {
    public Optional<String> getString(String key) { return tag.contains(key) ? Optional.of(tag.getString(key)) : Optional.empty(); }
    public String getStringOr(String key, String fallback) { return getString(key).orElse(fallback); }
}
