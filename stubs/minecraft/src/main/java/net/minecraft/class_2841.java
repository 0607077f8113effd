// Stand-in for Minecraft (not available here): class_2841 (PalettedContainer), 4x4x4 values stored as palette indices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class class_2841<T> implements class_7522<T> {
    private final List<T> palette;
    private final int[] data;
    private final Semaphore lock = new Semaphore(1);

    public class_2841(List<T> palette, int[] data) {
        this.palette = palette;
        this.data = data;
    }

    private static int index(int x, int y, int z) {
        return (y << 2 | z) << 2 | x;
    }

    @Override
    public T method_12321(int x, int y, int z) {
        return palette.get(data[index(x, y, z)]);
    }

    public void method_16678(int x, int y, int z, T value) {
        if (!palette.contains(value)) palette.add(value);
        data[index(x, y, z)] = palette.indexOf(value);
    }

    /**
     * Waits until free here; Minecraft's lock throws when another thread holds it.
     */
    public void method_12334() { lock.acquireUninterruptibly(); }
    public void method_12335() { lock.release(); }

    @Override
    public class_2841<T> method_44350() {
        return new class_2841<>(new ArrayList<>(palette), data.clone());
    }
}
