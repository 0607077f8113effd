// Stand-in for Minecraft (not available here): ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Component getHoverName() { return getItem().getName(); }

    public void shrink(int n) { count -= n; }
    public void consume(int n, LivingEntity entity) { if (!(entity instanceof Player p && p.isCreative())) shrink(n); }

    @SuppressWarnings("unchecked")
    public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return (T) components.get(type.get()); }
    public <T> void set(Supplier<? extends DataComponentType<T>> type, T value) { components.put(type.get(), value); }
    public void remove(Supplier<? extends DataComponentType<?>> type) { components.remove(type.get()); }

    public InteractionResult useOn(UseOnContext context) {
        // Forwards straight to the item, unlike Minecraft, which also checks adventure-mode
        // placement rules and awards the item-used stat on success.
        return getItem().useOn(context);
    }
}
