/*
 * Mixin accessor on class_2826 that lets code assign its field_34556 through
 * biomepainter$setBiomes; @Mutable allows writing that field even if it is final.
 */
package org.garlano.dev.biomepainter.biomepainters.mixin;

import net.minecraft.class_1959;
import net.minecraft.class_2826;
import net.minecraft.class_6880;
import net.minecraft.class_7522;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2826.class)
public interface LevelChunkSectionAccessor  {
	@Accessor("field_34556")
	@Mutable
	void biomepainter$setBiomes(class_7522<class_6880<class_1959>> biomes);
}
