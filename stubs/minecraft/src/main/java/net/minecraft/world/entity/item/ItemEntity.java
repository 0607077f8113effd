// Stand-in for Minecraft (not available here): ItemEntity, an item stack lying or flying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemStack getItem() { return item; }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Saves only the item id and count, unlike Minecraft, which stores the whole stack,
        // components included, under Item.
        tag.putString("Item", BuiltInRegistries.ITEM.getKey(item.getItem()).toString());
        tag.putInt("Count", item.getCount());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        item = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(tag.getString("Item"))), tag.getInt("Count"));
    }

    @Override
    public Component getName() {
        return item.getHoverName();
    }

    @Override
    protected double getDefaultGravity() {
        return 0.04;
    }
}
