// Stand-in for Minecraft (not available here): class_310 (MinecraftClient), the one client of the integrated host.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public final class_761 field_1769 = new class_761();

    public static class_310 method_1551() { return INSTANCE; }

    public void execute(Runnable task) {
        task.run();
        field_1769.reportMarked();
    }
}
