/*
 * Declares four shared constant ids, each built from the biomepainter namespace and a fixed path,
 * so every user refers to one instance per name.
 */
package org.garlano.dev.biomepainter.biomepainters.network;

import net.minecraft.class_2960;

public class BiomePainterPackets {
	public static final class_2960 SYNC_REGION = new class_2960("biomepainter", "sync_region");
	public static final class_2960 REMOVE_REGION = new class_2960("biomepainter", "remove_region");
	public static final class_2960 TOGGLE_VISUALIZATION = new class_2960("biomepainter", "toggle_visualization");
	public static final class_2960 WAND_POSITION = new class_2960("biomepainter", "wand_position");
}
