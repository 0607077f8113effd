// Stand-in for Minecraft (not available here): class_1933 (GrassColors).
package net.minecraft;

public class class_1933 {
    public static int method_49724() { return 0x48B518; }
}
