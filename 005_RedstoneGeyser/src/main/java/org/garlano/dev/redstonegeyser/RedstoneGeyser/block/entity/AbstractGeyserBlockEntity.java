/*
 * Decides when a geyser block is erupting and what the eruption does, with the concrete effect,
 * strengths, radius and particles supplied by subclasses through the abstract getters. Both tick
 * methods first call findEruptionSource, which needs a magma block under the geyser and a stack of
 * water sources above it topped by a passable block. On the server, serverTick gives the effect to
 * living entities whose heads are in air over that water, and pushes entities in the column above
 * upward while firing advancement criteria. On the client, clientTick spawns a column particle
 * sized to the free space above the water, plus a bubble particle each tick.
 */
package org.garlano.dev.redstonegeyser.RedstoneGeyser.block.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.GeyserParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.garlano.dev.redstonegeyser.RedstoneGeyser.ModCriteria;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractGeyserBlockEntity extends BlockEntity {

    protected AbstractGeyserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Subclass tuning values; serverTick and clientTick read them on each tick, so each geyser
     * variant differs only here.
     */
    protected abstract Holder<MobEffect> getEffect();
    protected abstract int getEffectDuration();
    protected abstract int getEffectAmplifier();
    protected abstract double getLaunchForce();
    protected abstract double getEffectRadius();
    protected abstract ParticleOptions getBubbleParticle();


    /**
     * Returns null without a magma block below, when the block above is not a water source, when
     * the water is capped by a motion-blocking block, or when water reaches past geyserY + 5. For
     * example, with the geyser at y 64, water at 65 to 67 and air at 68, it returns y 68.
     */
    @Nullable
    protected static BlockPos findEruptionSource(Level level, BlockPos geyserPos, AbstractGeyserBlockEntity blockEntity) {
        if (!blockEntity.isValidSource(level, geyserPos)) return null;

        int maxY = geyserPos.getY() + 5;

        final BlockPos.MutableBlockPos searchPos = geyserPos.above().mutable();
        boolean sawWater = false;

        while (searchPos.getY() <= maxY) {
            if (level.getFluidState(searchPos).isSourceOfType(Fluids.WATER)) {
                sawWater = true;
                searchPos.move(Direction.UP);
                continue;
            }

            if (sawWater) {
                BlockState state = level.getBlockState(searchPos);
                if (!state.blocksMotion()) {
                    return searchPos.immutable();
                }
                return null;
            }

            return null;
        }

        return null;
    }

    /**
     * Overridable so a variant can require a different base block.
     */
    protected boolean isValidSource(Level level, BlockPos geyserPos) {
        return level.getBlockState(geyserPos.below()).is(Blocks.MAGMA_BLOCK);
    }

    /**
     * Fluids are ignored and only collision shapes count, so water between the two points never
     * breaks sight but any solid block does.
     */
    protected static boolean haveLineOfSight(Level level, Vec3 start, Vec3 end) {
        HitResult hitResult = level.clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, CollisionContext.empty()));
        return hitResult.getType() != HitResult.Type.BLOCK;
    }

    private static boolean isWater(Level level, Vec3 pos) {
        return level.getFluidState(BlockPos.containing(pos)).isSourceOfType(Fluids.WATER);
    }

    private static boolean isAir(Level level, Vec3 pos) {
        return level.getBlockState(BlockPos.containing(pos)).isAir();
    }

    /**
     * The head position must be in air, within 3 blocks of the given position's centre (squared
     * distance 9), and directly above a water source that has clear sight to the block under the
     * given position.
     */
    public static boolean canBeReachedByGas(Level level, BlockPos geyserPos, Vec3 particlePos) {
        if (!isAir(level, particlePos)) return false;
        if (particlePos.distanceToSqr(Vec3.atCenterOf(geyserPos)) > 9.0) return false;

        Vec3 bottomPos = Vec3.atCenterOf(geyserPos.below());
        Vec3 particlePosBelow = particlePos.with(Direction.Axis.Y, particlePos.y - 1.0);
        return isWater(level, particlePosBelow) && haveLineOfSight(level, bottomPos, particlePosBelow);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractGeyserBlockEntity blockEntity) {
        BlockPos eruptionPos = findEruptionSource(level, pos, blockEntity);
        if (eruptionPos == null) return;

        // Effects are applied once every 10 game ticks, while the push below runs on every tick.
        if (level.getGameTime() % 10L == 0L) {
            AABB bubbleColumn = new AABB(eruptionPos).inflate(blockEntity.getEffectRadius());
            List<LivingEntity> livingEntities = level.getEntitiesOfClass(LivingEntity.class, bubbleColumn, EntitySelector.NO_SPECTATORS.and(EntitySelector.ENTITY_STILL_ALIVE));

            for (LivingEntity livingEntity : livingEntities) {
                if (canBeReachedByGas(level, eruptionPos, livingEntity.getEyePosition())) {
                    livingEntity.addEffect(
                            new MobEffectInstance(
                                    blockEntity.getEffect(),
                                    blockEntity.getEffectDuration(),
                                    blockEntity.getEffectAmplifier(),
                                    true,
                                    true
                            )
                    );
                }
            }
        }

        // Counts the water blocks between geyser and eruption point; in the y 64 to 68 example
        // this is 3, so the push reaches 18 blocks up.
        int columnHeight = eruptionPos.getY() - pos.getY() - 1;
        int maxColumnHeight = columnHeight * 6;
        // Starts at the block above the geyser and stretches upward so the box covers
        // maxColumnHeight blocks, 65 to 83 in the example.
        AABB searchBox = new AABB(pos.above()).expandTowards(0.0, maxColumnHeight - 1.0, 0.0);
        List<Entity> entitiesInColumn = level.getEntitiesOfClass(
                Entity.class, searchBox, EntitySelector.NO_SPECTATORS.and(EntitySelector.ENTITY_STILL_ALIVE)
        );

        for (Entity target : entitiesInColumn) {
            // Flying players are not pushed
            if (target instanceof Player player && player.getAbilities().flying) {
                continue;
            }

            Vec3 velocity = target.getDeltaMovement();
            // Upward speed cap that grows with water depth: 0.3 plus 0.1 per water block, so 0.6
            // for three blocks; at or above it no more force is added.
            double maxSpeed = 0.3F + columnHeight * 0.1F;

            if (velocity.y < maxSpeed && haveLineOfSight(level, Vec3.atCenterOf(eruptionPos.below()), target.getEyePosition())) {
                target.addDeltaMovement(new Vec3(0.0, blockEntity.getLaunchForce(), 0.0));
                // Flagging the entity makes the server send its new velocity to clients, which is
                // needed for players since their motion is client-driven.
                target.hurtMarked = true;
                target.needsSync = true;

                // Triggers
                if (target instanceof ServerPlayer serverPlayer) {
                    ModCriteria.LAUNCH_PLAYER.trigger(serverPlayer);
                    ModCriteria.RIDE_GEYSER.trigger(serverPlayer);
                }

                if (target instanceof ItemEntity) {
                    // Items and mobs cannot earn advancements themselves, so every server player
                    // within 32 blocks of the launched entity gets the criterion.
                    level.getEntitiesOfClass(ServerPlayer.class, target.getBoundingBox().inflate(32.0))
                            .forEach(ModCriteria.LAUNCH_ITEM::trigger);
                }

                if (target instanceof Mob) {
                    level.getEntitiesOfClass(ServerPlayer.class, target.getBoundingBox().inflate(32.0))
                            .forEach(ModCriteria.LAUNCH_MOB::trigger);
                }
            }
        }
    }

    protected abstract ParticleType<GeyserParticleOptions> getGeyserParticle();

    public static void clientTick(Level level, BlockPos pos, BlockState state, AbstractGeyserBlockEntity blockEntity) {
        BlockPos eruptionPos = findEruptionSource(level, pos, blockEntity);
        if (eruptionPos == null) return;

        // Once a second the column particle is respawned, sized to the open space above the water.
        if (level.getGameTime() % 20L == 0L) {
            int columnHeight = eruptionPos.getY() - pos.getY() - 1;

            int actualColumnHeight = columnHeight;
            // Looks up to columnHeight + 8 blocks above the eruption point for the first block
            // with a collision shape, and sets the height to one less than that offset but at
            // least 1. A solid block at offset 5 gives 4; with none found, the water depth is
            // kept.
            for (int i = 0; i < columnHeight + 8; i++) {
                BlockPos checkPos = eruptionPos.above(i);
                BlockState blockState = level.getBlockState(checkPos);
                if (!blockState.getCollisionShape(level, checkPos).isEmpty()) {
                    actualColumnHeight = Math.max(1, i - 1);
                    break;
                }
            }

            if (actualColumnHeight > 0) {
                level.addParticle(
                        new GeyserParticleOptions(blockEntity.getGeyserParticle(), actualColumnHeight),
                        (double) eruptionPos.getX() + 0.5F, eruptionPos.getY(), (double) eruptionPos.getZ() + 0.5F, 0.0, 0.0, 0.0
                );
            }
        }

        // A bubble rises on every client tick at a random spot inside the block above the geyser,
        // and is drawn even when particles are set low.
        RandomSource random = level.getRandom();
        level.addAlwaysVisibleParticle(
                blockEntity.getBubbleParticle(),
                (double) pos.getX() + random.nextFloat(),
                (double) pos.getY() + 1.0 + random.nextFloat(),
                (double) pos.getZ() + random.nextFloat(),
                0.0, 0.0, 0.0
        );
    }

}
