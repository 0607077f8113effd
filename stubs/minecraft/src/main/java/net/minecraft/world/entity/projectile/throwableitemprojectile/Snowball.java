// Stand-in for Minecraft (not available here): Snowball, thrown; hurts what it hits for nothing and breaks.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class Snowball extends Projectile {
    private ItemStack item = new ItemStack(Items.SNOWBALL);

    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }

    public Snowball(Level level, LivingEntity owner, ItemStack item) {
        this(EntityType.SNOWBALL, level);
        setOwner(owner);
        setItem(item);
        setPos(owner.getX(), owner.getEyeY() - 0.1F, owner.getZ());
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }

    @Override
    protected void onHitEntity(EntityHitResult result) { ((LivingEntity) result.getEntity()).hurt(this, 0); }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        discard();
    }
}
