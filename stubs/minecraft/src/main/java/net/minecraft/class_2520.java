// Stand-in for Minecraft (not available here): class_2520 (intermediary), an NBT element.
package net.minecraft;

import net.minecraft.nbt.Tag;

public interface class_2520 extends Tag {
}
