// Stand-in for Minecraft (not available here): LivingEntity (health, effects, hands).
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import stubs.host.Host;

import java.util.LinkedHashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    private float health = 20;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return 20; }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        Host.event("effect " + effect + " on " + getName().getString());
        return true;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    @Override
    protected double getDefaultGravity() {
        return 0.08;
    }

    @Override
    public void tick() {
        effects.values().removeIf(e -> !e.tick());
        super.tick();
    }

    @Override
    public String describe() {
        return super.describe() + " health " + Vec3.fmt(health) + (effects.isEmpty() ? "" : " effects " + effects.values());
    }
}
