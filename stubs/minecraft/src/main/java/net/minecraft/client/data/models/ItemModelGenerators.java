// Stand-in for Minecraft (not available here): ItemModelGenerators (the mods generate no extra item models here).
package net.minecraft.client.data.models;

public class ItemModelGenerators {
}
