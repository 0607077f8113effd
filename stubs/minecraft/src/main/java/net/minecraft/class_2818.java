// Stand-in for Minecraft (not available here): class_2818 (WorldChunk), a loaded chunk of 24 sections (y -64 to 319).
package net.minecraft;

public class class_2818 {
    public static final int BOTTOM_SECTION = -4;
    private final class_1923 pos;
    private final class_2826[] sections;
    private boolean needsSaving;

    public class_2818(class_1923 pos, class_2826[] sections) {
        this.pos = pos;
        this.sections = sections;
    }

    public class_1923 method_12004() { return pos; }
    public class_2826[] method_12006() { return sections; }
    public void method_12008(boolean needsSaving) { this.needsSaving = needsSaving; }

    public class_6880<class_1959> method_16359(int quartX, int quartY, int quartZ) {
        // Only the section is clamped: quartY -18 reads section 0 at local y 2, where the game
        // clamps quartY to -16, local y 0.
        int section = Math.max(0, Math.min(sections.length - 1, (quartY >> 2) - BOTTOM_SECTION));
        return sections[section].method_38294().method_12321(quartX & 3, quartY & 3, quartZ & 3);
    }
}
