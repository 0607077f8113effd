/*
 * Helpers for biome commands: one offers every key of the current level's biome registry as a
 * suggestion, and one reads a parsed biome argument back as a string.
 */
package org.garlano.dev.biomepainter.biomepainters.util;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.class_1959;
import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_2232;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7924;

public class CommandUtils {

	// server-side biome suggestions using the loaded level registry
	public static SuggestionProvider<class_2168> biomeSuggestions() {
		// The registry is looked up on each request from the source's level, so suggestions follow
		// whatever biomes that level has loaded.
		return (ctx, builder) -> {
			class_3218 level = ctx.getSource().method_9225();
			class_2378<class_1959> registry = level.method_30349().method_30530(class_7924.field_41236);
			return class_2172.method_9264(
					registry.method_10235().stream().map(class_2960::toString),
					builder);
		};
	}

	public static String getBiomeArgument(CommandContext<class_2168> ctx, String argName) {
		// These strings are what ReplaceBiomeCommand stores in DynamicBiomeRegion and prints in
		// its reply.
		return class_2232.method_9443(ctx, argName).toString();
	}
}
