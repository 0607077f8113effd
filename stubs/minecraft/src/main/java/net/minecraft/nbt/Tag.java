// Stand-in for Minecraft (not available here): Tag, an NBT value.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
}
