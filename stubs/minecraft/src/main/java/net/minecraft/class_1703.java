// Stand-in for Minecraft (not available here): class_1703 (intermediary), the player's open screen handler (here: the inventory).
package net.minecraft;

public class class_1703 {
    private final class_3222 player;

    public class_1703(class_3222 player) {
        this.player = player;
    }

    public void method_7623() {
        player.field_13987.method_14364(new class_2649(player));
    }
}
