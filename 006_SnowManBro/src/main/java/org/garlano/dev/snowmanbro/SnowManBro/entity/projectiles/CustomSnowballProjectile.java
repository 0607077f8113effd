/*
 * A snowball projectile that, when it hits, creates a SnowmanBroEntity at its own position on the
 * server side, gives ownership to whoever threw it, adds the bro to the level and then removes
 * itself. One constructor takes an entity type and a level; the other takes the thrower and the
 * thrown stack.
 */
package org.garlano.dev.snowmanbro.SnowManBro.entity.projectiles;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import org.garlano.dev.snowmanbro.SnowManBro.entity.ModEntities;
import org.garlano.dev.snowmanbro.SnowManBro.entity.SnowmanBroEntity;

public class CustomSnowballProjectile extends Snowball {

    public CustomSnowballProjectile(EntityType<? extends CustomSnowballProjectile> type, Level level) {
        super(type, level);
    }

    public CustomSnowballProjectile(Level level, LivingEntity owner, ItemStack stack) {
        super(level, owner, stack);
    }

    // Spawns a Snowman Bro wherever the snowball lands, owned by the thrower.
    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        // The bro is created only on the server side, so the client's run of onHit spawns nothing.
        if (!this.level().isClientSide()) {
            // The position comes from the projectile at the moment onHit runs, not from the hit
            // result.
            double x = this.getX();
            double y = this.getY();
            double z = this.getZ();

            SnowmanBroEntity bro = new SnowmanBroEntity(ModEntities.SNOWMAN_BRO.get(), this.level());

            bro.setPos(x, y, z);

            // A server player owner is used directly and any other living owner takes the second
            // branch. A null or non-living owner leaves the bro without an owner.
            if (this.getOwner() instanceof ServerPlayer player) {
                bro.setOwner(player);
            } else if (this.getOwner() instanceof LivingEntity livingOwner) {
                bro.setOwner((Player) livingOwner);
            }

            this.level().addFreshEntity(bro);

            // The projectile is removed only after the bro has been added.
            this.discard();
        }
    }
}
