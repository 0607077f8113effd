/*
 * Creates and registers the mod's two geyser blocks as static fields, each with a matching block
 * item under the same identifier. The registrations run when the class is first loaded.
 * registerModBlocks only logs, but calling it forces the class to load and so runs them.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.RedstoneGeyser;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom.MagmaGeyserBlock;
import org.garlano.dev.redstonegeyser.RedstoneGeyser.block.custom.RedstoneGeyserBlock;

public class ModBlocks {

    public static final Block REDSTONE_GEYSER_BLOCK = registerBlock("redstone_geyser", RedstoneGeyserBlock::new);
    public static final Block MAGMA_GEYSER_BLOCK = registerBlock("magma_geyser", MagmaGeyserBlock::new);

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(RedstoneGeyser.MOD_ID, name);
        // setId puts the registry key into the properties before the block is built, and it is the
        // same key used to register the block below.
        Block block = factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)));
        // useBlockDescriptionPrefix makes the item reuse the block's translation key, so one name
        // entry covers both.
        Registry.register(BuiltInRegistries.ITEM, id,
                new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)).useBlockDescriptionPrefix()));
        return Registry.register(BuiltInRegistries.BLOCK, id, block);
    }

    public static void registerModBlocks() {
        RedstoneGeyser.LOGGER.info("Registering Mod Blocks for " + RedstoneGeyser.MOD_ID);
    }
}
