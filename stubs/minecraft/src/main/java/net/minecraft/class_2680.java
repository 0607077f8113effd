// Stand-in for Minecraft (not available here): class_2680 (BlockState), a type of tint provider arguments.
package net.minecraft;

public class class_2680 {
}
