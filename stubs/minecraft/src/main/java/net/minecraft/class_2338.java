// Stand-in for Minecraft (not available here): class_2338 (BlockPos).
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);
    }

    @Override
    public String toString() {
        // Prints x y z here; Minecraft prints BlockPos{x=..., y=..., z=...}.
        return method_10263 + " " + method_10264 + " " + method_10260;
    }
}
