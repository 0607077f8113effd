/*
 * Wraps the standard ranged attack goal so the snowman shoots only while getMode returns DEFEND or
 * ATTACK. Both the start check and the continue check test the mode before deferring to the
 * parent.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity.goal;

import net.minecraft.world.entity.ai.goal.RangedAttackGoal;

import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroMode;

public class ModeRangedAttackGoal extends RangedAttackGoal {
        private final SnowmanBroEntity snowman;

    public ModeRangedAttackGoal(SnowmanBroEntity snowman, double speedModifier, int attackInterval, float maxAttackDistance) {
                super(snowman, speedModifier, attackInterval, maxAttackDistance);
                this.snowman = snowman;
        }

        private boolean isAttackOrDefendMode() {
                var mode = this.snowman.getMode();
                return mode == SnowmanBroMode.DEFEND || mode == SnowmanBroMode.ATTACK;
        }

        @Override
        public boolean canUse() {
                if (!this.isAttackOrDefendMode()) return false;
                return super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
                // Because this is polled while the goal runs, a switch to STAY or FOLLOW ends an
                // attack already under way instead of letting it finish.
                if (!this.isAttackOrDefendMode()) return false;
                return super.canContinueToUse();
        }
}
