// Stand-in for Minecraft (not available here): NearestAttackableTargetGoal, targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

import java.util.EnumSet;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    protected LivingEntity target;

    /**
     * mustSee is ignored in this stub, while in Minecraft it requires line of sight to the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; this.targetType = targetType; setFlags(EnumSet.of(Flag.TARGET)); }

    private double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    public boolean canUse() { return (target = mob.level().getNearestEntity(targetType, mob, range())) != null; }
    public boolean canContinueToUse() { LivingEntity t = mob.getTarget(); return t != null && t.isAlive() && mob.distanceToSqr(t) <= range() * range(); }
    public void start() { mob.setTarget(target); }
    public void stop() { mob.setTarget(null); }
}
