// Stand-in for Minecraft (not available here): AdvancementType (the frame of an advancement).
package net.minecraft.advancements;

public enum AdvancementType { TASK, CHALLENGE, GOAL }
