/*
 * An item that throws a custom snowball projectile when used. The projectile is created only on
 * the server, while the throw sound and the stack shrink run on both sides.
 */
package org.garlano.dev.snowmanbro.SnowManBro.item.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.garlano.dev.snowmanbro.SnowManBro.entity.ModEntities;
import org.garlano.dev.snowmanbro.SnowManBro.entity.projectiles.CustomSnowballProjectile;

public class CustomSnowballItem extends Item {

    public CustomSnowballItem(Properties properties) {
        super(properties);
    }

    // Thrown like the vanilla snowball; the projectile spawns a Snowman Bro where it lands.
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Passing null as the player plays the sound for everyone nearby, the thrower included.
        level.playSound(null, player.blockPosition(), SoundEvents.SNOWBALL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F);
        if (!level.isClientSide()) {
            CustomSnowballProjectile snowball = new CustomSnowballProjectile(ModEntities.CUSTOM_SNOWBALL_PROJECTILE.get(), level);
            snowball.setOwner(player);
            snowball.setItem(new ItemStack(this));
            // Starting 0.1 below eye height places the projectile just under the player's view.
            snowball.setPos(player.getX(), player.getEyeY() - 0.1F, player.getZ());
            // The speed is 1.5 and the inaccuracy is 1.0. The zero is an offset added to the
            // pitch.
            snowball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(snowball);
        }
        // consume leaves the stack unchanged for a player with infinite materials, such as one in
        // creative mode.
        player.getItemInHand(hand).consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
