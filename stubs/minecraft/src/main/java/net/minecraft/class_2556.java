// Stand-in for Minecraft (not available here): class_2556 (intermediary), the chat message type; class_7602 its parameters (the sender's name).
package net.minecraft;

public final class class_2556 {
    public record class_7602(class_2561 name) {}
}
