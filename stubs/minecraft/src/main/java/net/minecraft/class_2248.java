// Stand-in for Minecraft (not available here): class_2248 (Block), here only its id.
package net.minecraft;

public class class_2248 {
    private final class_2960 id;

    public class_2248(String path) {
        this.id = new class_2960("minecraft", path);
    }

    @Override
    public String toString() { return id.toString(); }
}
