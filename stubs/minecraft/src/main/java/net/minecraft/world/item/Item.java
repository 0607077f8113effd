// Stand-in for Minecraft (not available here): Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.Map;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final String descriptionId;

    public Item(Properties properties) {
        // A missing id is allowed in this stub and the name then comes from the registry key,
        // while Minecraft throws when the id is not set.
        descriptionId = properties.id == null ? null : properties.prefix + "." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath();
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public Component getName() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable(descriptionId != null ? descriptionId : "item." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private String prefix = "item";

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /**
         * This stub ignores the stack size, while Minecraft stores it.
         */
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties useBlockDescriptionPrefix() {
            prefix = "block";
            return this;
        }
    }
}
