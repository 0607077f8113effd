// Stand-in for Minecraft (not available here): class_3611 (Fluid), here only its id.
package net.minecraft;

public class class_3611 {
    private final class_2960 id;

    public class_3611(String path) {
        this.id = new class_2960("minecraft", path);
    }

    @Override
    public String toString() { return id.toString(); }
}
