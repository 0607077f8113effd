/*
 * Target goal that picks the nearest Monster only in DEFEND or ATTACK mode and leaves the search
 * and visibility checks to NearestAttackableTargetGoal. Both checks test the mode first, so a
 * switch to STAY or FOLLOW ends the goal at its next check.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity.goal;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;

import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode;

public class ModeMonsterTargetGoal extends NearestAttackableTargetGoal<Monster> {
    private final SnowmanBroEntity snowman;

    public ModeMonsterTargetGoal(SnowmanBroEntity snowman, boolean mustSee) {
        // When mustSee is true, only monsters in line of sight are chosen.
        super(snowman, Monster.class, mustSee);
        this.snowman = snowman;
    }

    private boolean isAttackOrDefendMode() {
        SnowmanBroMode mode = this.snowman.getMode();
        return mode == SnowmanBroMode.DEFEND || mode == SnowmanBroMode.ATTACK;
    }

    @Override
    public boolean canUse() {
        if (!this.isAttackOrDefendMode()) return false;
        return super.canUse();
    }

    @Override
    public boolean canContinueToUse() {
        if (!this.isAttackOrDefendMode()) return false;
        return super.canContinueToUse();
    }
}
