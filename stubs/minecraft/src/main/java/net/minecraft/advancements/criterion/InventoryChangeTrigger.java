// Stand-in for Minecraft (not available here): InventoryChangeTrigger (the 1.21 package).
package net.minecraft.advancements.criterion;

public class InventoryChangeTrigger extends net.minecraft.advancements.triggers.InventoryChangeTrigger {
}
