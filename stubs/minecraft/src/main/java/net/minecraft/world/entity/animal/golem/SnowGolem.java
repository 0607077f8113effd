// Stand-in for Minecraft (not available here): SnowGolem.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SnowGolem extends PathfinderMob implements RangedAttackMob {
    /**
     * Registers no goals, unlike Minecraft's snow golem, so it attacks only when called.
     */
    public SnowGolem(EntityType<? extends SnowGolem> type, Level level) { super(type, level); }

    public void performRangedAttack(LivingEntity target, float velocity) {
        Snowball snowball = new Snowball(level, this, new ItemStack(Items.SNOWBALL));
        double dx = target.getX() - getX(), dz = target.getZ() - getZ();
        snowball.shoot(dx, target.getEyeY() - 1.1F + Math.sqrt(dx * dx + dz * dz) * 0.2F - snowball.getY(), dz, 1.6F, 12.0F);
        // The pitch is fixed at 1 in this stub, while Minecraft varies it.
        level.playSound(null, blockPosition(), SoundEvents.SNOW_GOLEM_SHOOT, SoundSource.NEUTRAL, 1, 1);
        level.addFreshEntity(snowball);
    }
}
