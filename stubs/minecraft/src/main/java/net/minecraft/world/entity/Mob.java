// Stand-in for Minecraft (not available here): Mob, a living entity with goal and target selectors, navigation and a target.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import stubs.host.Host;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level instanceof ServerLevel) registerGoals();
    }

    protected void registerGoals() { }

    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16); }

    public PathNavigation getNavigation() { return navigation; }
    public LivingEntity getTarget() { return target; }
    public boolean isAggressive() { return aggressive; }
    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }

    /**
     * This stub reports each change of target to the host, which Minecraft does not do.
     */
    public void setTarget(LivingEntity target) {
        if (target != this.target) Host.event(tag() + (target == null ? " drops its target" : " targets " + target.tag()));
        this.target = target;
    }

    /**
     * The turn limits are ignored and the mob faces the entity at once, while Minecraft turns it
     * by at most maxYRot and maxXRot per call.
     */
    public void lookAt(Entity entity, float maxYRot, float maxXRot) {
        double dx = entity.getX() - getX(), dz = entity.getZ() - getZ();
        setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
        setXRot((float) -Math.toDegrees(Math.atan2(entity.getEyeY() - getEyeY(), Math.sqrt(dx * dx + dz * dz))));
    }

    public boolean doHurtTarget(ServerLevel level, Entity target) {
        return target instanceof LivingEntity living && living.hurt(this, (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Override
    public void tick() {
        super.tick();
        if (!isAlive() || !(level instanceof ServerLevel)) return;
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
    }
}
