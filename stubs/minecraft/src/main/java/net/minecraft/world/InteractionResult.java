// Stand-in for Minecraft (not available here): InteractionResult.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS, FAIL }
