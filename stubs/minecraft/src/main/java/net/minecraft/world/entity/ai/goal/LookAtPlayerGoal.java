// Stand-in for Minecraft (not available here): LookAtPlayerGoal, now and then looks at the nearest entity of a class for a while.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import java.util.EnumSet;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> type;
    private final float distance, probability;
    private Entity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this(mob, type, distance, 0.02F); }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance, float probability) {
        this.mob = mob;
        this.type = type;
        this.distance = distance;
        this.probability = probability;
        setFlags(EnumSet.of(Flag.LOOK));
    }

    public boolean canUse() {
        if (mob.getRandom().nextFloat() >= probability) return false;
        lookAt = mob.getTarget() != null ? mob.getTarget() : mob.level().getNearestEntity(type, mob, distance);
        return lookAt != null;
    }

    public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= distance * distance && lookTime > 0; }
    public void start() { lookTime = 40 + mob.getRandom().nextInt(40); }
    /**
     * Turns the mob at once through Mob.lookAt, unlike Minecraft, whose goal hands the target to
     * the mob's look control each tick.
     */
    public void tick() { mob.lookAt(lookAt, 10, 10); lookTime--; }
}
