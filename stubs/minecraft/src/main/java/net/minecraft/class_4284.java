// Stand-in for Minecraft (not available here): class_4284 (intermediary), the data fixer types (no data fixing here).
package net.minecraft;

public enum class_4284 {
    field_19212
}
