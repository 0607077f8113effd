// Stand-in for Minecraft (not available here): AdvancementHolder, an advancement with its id.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Advancement value) {
}
