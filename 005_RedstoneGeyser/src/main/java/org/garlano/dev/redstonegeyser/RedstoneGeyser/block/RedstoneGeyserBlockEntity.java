package org.garlano.dev.redstonegeyser.RedstoneGeyser.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.GeyserParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity that handles eruption behaviour (server-side effects + client-side particles)
 */
public class RedstoneGeyserBlockEntity extends BlockEntity {

    // Nausea effect duration in ticks
    private static final int NAUSEA_DURATION_TICKS = 0;
    //force applied to entity
    private static final double LAUNCH_FORCE = 0.2f;

    public RedstoneGeyserBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.REDSTONE_GEYSER_BLOCK_ENTITY, pos, state);
    }

    /**
     * Find the first non-solid block above the geyser water column, which must sit on a magma block
     *
     * @param level        the level
     * @param origin the block position to start the search
     * @return the position just above the top of the water, or null if no water column found
     */
    @Nullable
    private static BlockPos findEruptionSource(Level level, BlockPos origin) {
        if (!level.getBlockState(origin.below()).is(Blocks.MAGMA_BLOCK)) return null;
        // Search stops at origin.y + 5, so only a column of 1 to 4 source-water blocks qualifies;
        // a 5th water block at origin.y + 5 runs the loop out and returns null.
        int maxY = origin.getY() + 4 + 1;
        BlockPos.MutableBlockPos pos = origin.above().mutable();
        boolean foundWater = false;
        // skip water blocks
        while (pos.getY() <= maxY) {
            // Only water source blocks extend the column; flowing water or anything else ends it.
            if (level.getFluidState(pos).isSourceOfType(Fluids.WATER)) {
                foundWater = true;
                pos.move(Direction.UP);
            } else {
                if (foundWater) {
                    var state = level.getBlockState(pos);
                    // The block right above the water must not block motion, so a solid cap stops
                    // the eruption.
                    if (!state.blocksMotion()) return pos.immutable();
                    return null;
                } else return null;
            }
        }
        return null;
    }

    /**
     * Check if there's a direct path between two points
     */
    private static boolean haveLineOfSight(Level level, Vec3 a, Vec3 b) {
        // Fluids are ignored and only collision shapes stop the ray, so water between the points
        // never breaks line of sight.
        var hitResult = level.clip(new ClipContext(a, b, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, CollisionContext.empty()));
        return hitResult.getType() != HitResult.Type.BLOCK;
    }

    /**
     * checks if position is water
     *
     * @param level level
     * @param pos   position check
     * @return is position water
     */
    private static boolean isWater(Level level, Vec3 pos) {
        return level.getFluidState(BlockPos.containing(pos)).isSourceOfType(Fluids.WATER);
    }

    /**
     * checks if position is air
     *
     * @param level level
     * @param pos   position check
     * @return is position air
     */
    private static boolean isAir(Level level, Vec3 pos) {
        return level.getBlockState(BlockPos.containing(pos)).isAir();
    }

    /**
     * calculates if position can be reached by gas from geyser
     *
     * @param level       level
     * @param sourceBlock source block
     * @param pos         position for checking
     * @return result
     */
    public static boolean canBeReachedByGas(Level level, BlockPos sourceBlock, Vec3 pos) {
        if (!isAir(level, pos)) return false;
        // Eyes must be within 3 blocks of the source centre (9 is 3 squared).
        if (pos.distanceToSqr(Vec3.atCenterOf(sourceBlock)) > 9) return false;
        var belowSource = Vec3.atCenterOf(sourceBlock.below());
        // Gas only reaches an eye whose block below is source water that the top water block can
        // see.
        var belowPos = pos.with(Direction.Axis.Y, pos.y - 1);
        return isWater(level, belowPos) && haveLineOfSight(level, belowSource, belowPos);
    }

    /**
     * Server-side ticking only -> handles nausea and pushing players
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, RedstoneGeyserBlockEntity entity) {
        // get source of geyser
        BlockPos sourceBlock = findEruptionSource(level, pos);
        if (sourceBlock == null) return;
        // apply nausea every 10 ticks
        if (level.getGameTime() % 10 == 0) {
            // The box is the source block's layer only, widened by 2.5 each side, giving 6 x 1 x 6
            // blocks.
            var nauseaBox = new AABB(sourceBlock).inflate(2.5, 0, 2.5);
            for (var livingEntity : level.getEntitiesOfClass(LivingEntity.class, nauseaBox, EntitySelector.NO_SPECTATORS.and(EntitySelector.ENTITY_STILL_ALIVE))) {
                if (canBeReachedByGas(level, sourceBlock, livingEntity.getEyePosition())) {
                    // Apply nausea effect
                    livingEntity.addEffect(new MobEffectInstance(
                            MobEffects.NAUSEA,
                            NAUSEA_DURATION_TICKS,
                            NAUSEA_DURATION_TICKS,
                            true,
                            true
                    ));
                }
            }
        }
        // The source sits one block above the top water block, so 2 water blocks put it at pos.y +
        // 3.
        int waterBlocks = sourceBlock.getY() - pos.getY() - 1; // Example: 1 water block
        // 1 to 4 water blocks give a push zone 6 to 24 blocks tall, starting at pos.y + 1.
        int geyserForceHeight = waterBlocks * 6; // Example: 6 blocks of height
        // Create affected area above geyser
        var aabb = new AABB(pos.above()).expandTowards(0, geyserForceHeight - 1, 0);
        // apply upward force to affected entities
        for (var target : level.getEntitiesOfClass(Entity.class, aabb, EntitySelector.NO_SPECTATORS.and(EntitySelector.ENTITY_STILL_ALIVE))) {
            // Flying players are never pushed.
            if (target instanceof Player player && player.getAbilities().flying) continue;
            Vec3 velocity = target.getDeltaMovement();
            // The speed cap is 0.4 for 1 water block and 0.7 for 4; one push of LAUNCH_FORCE can
            // still take an entity past it.
            double maxVelocity = 0.3F + (waterBlocks) * 0.1F;
            if (velocity.y >= maxVelocity) {
                continue;
            }

            // Blocks with collision between the top water block and the eye shield the entity from
            // the push.
            if (haveLineOfSight(level, Vec3.atCenterOf(sourceBlock.below()), target.getEyePosition())) {
                target.addDeltaMovement(new Vec3(0, LAUNCH_FORCE, 0));
                // forces the server to send updated motion to clients immediately
                target.hurtMarked = true;
                // marks the entity for synchronisation
                target.needsSync=true;
            }
        }
    }

    /**
     * Client-side ticking only -> handles particles
     */
    public static void clientTick(Level level, BlockPos pos, BlockState state, RedstoneGeyserBlockEntity entity) {
        BlockPos sourceBlock = findEruptionSource(level, pos);
        if (sourceBlock == null) return;
        // geyser column particles every 20 ticks
        if (level.getGameTime() % 20 == 0) {
            int waterBlocks = sourceBlock.getY() - pos.getY() - 1; // Example: 1 water block
            int visibleHeight = waterBlocks;
            // Scans from the source up to waterBlocks + 7 blocks; with no obstruction the height
            // stays equal to waterBlocks.
            for (int i = 0; i < waterBlocks + 8; i++) {
                BlockPos checkPos = sourceBlock.above(i);
                BlockState checkState = level.getBlockState(checkPos);
                // If the block has collision -> stop
                if (!checkState.getCollisionShape(level, checkPos).isEmpty()) {
                    // Never below 1; for example, a collider 3 blocks above the source gives a
                    // height of 2.
                    visibleHeight = Math.max(1, i - 1);
                    break;
                }
            }
            if (visibleHeight > 0) {
                level.addParticle(
                        new GeyserParticleOptions(ParticleTypes.GEYSER, visibleHeight),
                        sourceBlock.getX() + 0.5F, sourceBlock.getY(), sourceBlock.getZ() + 0.5F,
                        0, 0, 0
                );
            }
        }
        // gas particles
        RandomSource random = level.getRandom();
        // Runs every client tick, unlike the column, at a random point in the block above the
        // geyser.
        level.addAlwaysVisibleParticle(
                ParticleTypes.BUBBLE,
                pos.getX() + random.nextFloat(), pos.getY() + 1 + random.nextFloat(), pos.getZ() + random.nextFloat(),
                0, 0, 0
        );
    }
}
