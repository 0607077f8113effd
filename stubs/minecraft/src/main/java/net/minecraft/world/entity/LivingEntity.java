// Stand-in for Minecraft (not available here): LivingEntity (health, effects, hands).
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import stubs.host.Host;

import java.util.LinkedHashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    private float health;
    private LivingEntity lastHurtByMob;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    public double getAttributeValue(Attribute attribute) {
        return DefaultAttributes.getSupplier(getType()).getValue(attribute);
    }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public void setLastHurtByMob(LivingEntity mob) { lastHurtByMob = mob; }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0;
    }

    /**
     * Takes an attacker entity, not a DamageSource, and removes the full amount at once with no
     * armour or invulnerability time.
     */
    public boolean hurt(Entity attacker, float amount) {
        if (!isAlive()) return false;
        if (attacker instanceof LivingEntity living) lastHurtByMob = living;
        setHealth(health - amount);
        Host.event(tag() + " hurt by " + attacker.tag() + " for " + Vec3.fmt(amount) + ", health " + Vec3.fmt(health));
        if (health <= 0) discard();
        return true;
    }

    /**
     * Only reports the swing; no swing animation or packet follows.
     */
    public void swing(InteractionHand hand, boolean updateSelf) {
        Host.event(tag() + " swings " + hand);
    }

    /**
     * Always replaces an existing effect and returns true, where Minecraft keeps a stronger or
     * longer one and may refuse.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        Host.event("effect " + effect + " on " + getName().getString());
        return true;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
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

    public boolean isBaby() { return false; }
    public float getAgeScale() { return isBaby() ? 0.5F : 1.0F; }

    public boolean hasLineOfSight(Entity entity) {
        if (entity.level() != level) return false;
        Vec3 from = new Vec3(getX(), getEyeY(), getZ()), to = new Vec3(entity.getX(), entity.getEyeY(), entity.getZ());
        return to.distanceToSqr(from) <= 128 * 128
                && level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null)).getType() == HitResult.Type.MISS;
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", health);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        setHealth(tag.getFloat("Health"));
    }

    @Override
    public String describe() {
        return super.describe() + " health " + Vec3.fmt(health) + (effects.isEmpty() ? "" : " effects " + effects.values());
    }
}
