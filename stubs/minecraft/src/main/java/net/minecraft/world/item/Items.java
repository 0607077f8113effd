// Stand-in for Minecraft (not available here): Items, the vanilla items the mods use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = registerBlock(Blocks.AIR);
    public static final Item STONE = registerBlock(Blocks.STONE);
    public static final Item MAGMA_BLOCK = registerBlock(Blocks.MAGMA_BLOCK);
    public static final Item POTENT_SULFUR = registerBlock(Blocks.POTENT_SULFUR);
    public static final Item REDSTONE = register("redstone");
    public static final Item DROPPER = register("dropper");
    public static final Item SADDLE = register("saddle");
    public static final Item ELYTRA = register("elytra");
    public static final Item CARVED_PUMPKIN = register("carved_pumpkin");
    public static final Item SNOW_BLOCK = register("snow_block");
    public static final Item STICK = register("stick");
    public static final Item ORANGE_DYE = register("orange_dye");
    public static final Item BLUE_ICE = register("blue_ice");

    private static Item register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }

    private static Item registerBlock(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)).useBlockDescriptionPrefix()));
    }
}
