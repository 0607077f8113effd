// Stand-in for Minecraft (not available here): ValueOutput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record ValueOutput(CompoundTag tag) {
    public void putString(String key, String value) { tag.putString(key, value); }
}
