// Stand-in for Minecraft (not available here): class_3610 (FluidState), a type of fluid render handler arguments.
package net.minecraft;

public class class_3610 {
}
