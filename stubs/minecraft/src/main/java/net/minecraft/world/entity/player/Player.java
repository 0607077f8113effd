// Stand-in for Minecraft (not available here): Player.
package net.minecraft.world.entity.player;

import net.minecraft.class_2487;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player extends LivingEntity {
    private final String name;
    protected GameType gameMode = GameType.SURVIVAL;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Component getName() { return Component.literal(name); }

    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }

    @Override
    public float getEyeHeight() { return 1.62f; }

    @Override
    protected double getDefaultGravity() {
        return abilities.flying ? 0 : super.getDefaultGravity();
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : super.getItemInHand(hand);
    }

    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("playerGameType", gameMode.ordinal());
        CompoundTag items = new class_2487();
        for (int i = 0; i < inventory.items.size(); i++) {
            ItemStack stack = inventory.items.get(i);
            if (stack.isEmpty()) continue;
            CompoundTag slot = new class_2487();
            slot.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            slot.putInt("count", stack.getCount());
            items.put(String.valueOf(i), slot);
        }
        tag.put("Inventory", items);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        gameMode = GameType.values()[tag.getInt("playerGameType")];
        CompoundTag items = tag.getCompound("Inventory");
        for (int i = 0; i < inventory.items.size(); i++) {
            CompoundTag slot = items.getCompound(String.valueOf(i));
            inventory.items.set(i, slot.contains("id")
                    ? new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(slot.getString("id"))), slot.getInt("count")) : ItemStack.EMPTY);
        }
    }

    @Override
    public String describe() {
        return super.describe() + (gameMode == GameType.SURVIVAL ? "" : " " + gameMode.getName());
    }

    public void sendSystemMessage(Component message) {
    }
}
