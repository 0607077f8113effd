// Stand-in for Minecraft (not available here): RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory { BUILDING_BLOCKS, REDSTONE, MISC }
