// Stand-in for Minecraft (not available here): class_7522 (ReadableContainer), a read view of a paletted container.
package net.minecraft;

public interface class_7522<T> {
    T method_12321(int x, int y, int z);

    class_2841<T> method_44350();
}
