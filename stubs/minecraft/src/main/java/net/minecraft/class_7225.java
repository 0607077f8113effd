// Stand-in for Minecraft (not available here): class_7225 (intermediary), registry wrappers; class_7874 the lookup handed to saved state.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
