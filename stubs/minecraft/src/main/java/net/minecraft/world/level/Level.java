// Stand-in for Minecraft (not available here): Level, a flat world (solid ground below y=64), its blocks, block entities and entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import stubs.host.Host;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Level {
    protected final List<Entity> entities;
    protected final Map<BlockPos, BlockState> blocks;
    protected final Map<BlockPos, BlockEntity> blockEntities;
    private final RandomSource random = RandomSource.create();
    private int nextNumber = 1;
    private final Scoreboard scoreboard = new Scoreboard();
    protected long gameTime;

    public Level() {
        entities = new ArrayList<>();
        blocks = new HashMap<>();
        blockEntities = new LinkedHashMap<>();
    }

    protected Level(Level world) {
        entities = world.entities;
        blocks = world.blocks;
        blockEntities = world.blockEntities;
    }

    public List<Entity> getEntities() { return entities; }
    /**
     * Always false in this stub, while Minecraft reports whether the level is a client copy.
     */
    public boolean isClientSide() { return false; }
    /**
     * Always null in this stub, while Minecraft's server level returns its server.
     */
    public MinecraftServer getServer() { return null; }
    public long getGameTime() { return gameTime; }
    public RandomSource getRandom() { return random; }
    public Scoreboard getScoreboard() { return scoreboard; }

    /**
     * Always succeeds in this stub, while Minecraft's server level can refuse an entity, for
     * example one whose UUID is already in use.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.number = nextNumber++;
        entities.add(entity);
        Host.event("spawned " + entity.tag() + " at " + entity.position());
        return true;
    }

    public List<Entity> getEntities(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box)).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }

    public <T extends Entity> T getNearestEntity(Class<T> type, Entity from, double distance) {
        return getEntitiesOfClass(type, from.getBoundingBox().inflate(distance, 4, distance), e -> e != from && e.isAlive() && !e.isSpectator())
                .stream().min(Comparator.comparingDouble(from::distanceToSqr)).orElse(null);
    }

    public Player getNearestPlayer(Entity from, double distance) {
        return entities.stream().filter(e -> e instanceof Player && e != from && !e.isSpectator() && from.distanceToSqr(e) < distance * distance)
                .map(Player.class::cast).min(Comparator.comparingDouble(from::distanceToSqr)).orElse(null);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public void tickEntities() {
        new ArrayList<>(entities).forEach(Entity::tick);
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // This stub only reports the sound and ignores the excluded player, volume and pitch.
        Host.event("sound " + sound.getLocation() + " at " + pos);
    }

    public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, entity.blockPosition(), sound, source, volume, pitch);
    }

    /**
     * The heightmap type is ignored in this stub, so any block that blocks motion counts,
     * searching down from just above the highest placed block.
     */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        int y = Math.max(64, blocks.keySet().stream().mapToInt(BlockPos::getY).max().orElse(0) + 1);
        while (y > -64 && !getBlockState(new BlockPos(pos.getX(), y - 1, pos.getZ())).blocksMotion()) y--;
        return new BlockPos(pos.getX(), y, pos.getZ());
    }

    public boolean noCollision(Entity entity) {
        AABB b = entity.getBoundingBox();
        for (int x = (int) Math.floor(b.minX); x < b.maxX; x++)
            for (int y = (int) Math.floor(b.minY); y < b.maxY; y++)
                for (int z = (int) Math.floor(b.minZ); z < b.maxZ; z++) if (getBlockState(new BlockPos(x, y, z)).blocksMotion()) return false;
        return true;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
    }

    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        blocks.put(pos = pos.immutable(), state);
        Host.event("block " + pos + " " + state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
        }
        // Only flag bit 1 is used here, to notify neighbors, while Minecraft also uses flags such
        // as bit 2 for client updates.
        for (Direction d : Direction.values()) if ((flags & 1) != 0) getBlockState(pos.relative(d)).handleNeighborChanged(this, pos.relative(d), state.getBlock());
        return true;
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction d : Direction.values()) if (getBlockState(pos.relative(d)).getSignal(this, pos.relative(d), d) > 0) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    public void tickBlockEntities() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = getBlockState(be.getBlockPos());
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<BlockEntity>) be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
        }
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    /**
     * The clip context's block and fluid modes are ignored in this stub, and each block's
     * collision box is tested.
     */
    public BlockHitResult clip(ClipContext context) {
        Vec3 a = context.getFrom(), b = context.getTo();
        double[] from = {a.x, a.y, a.z}, delta = {b.x - a.x, b.y - a.y, b.z - a.z}, next = new double[3];
        int[] cell = {(int) Math.floor(a.x), (int) Math.floor(a.y), (int) Math.floor(a.z)};
        for (int i = 0; i < 3; i++) next[i] = delta[i] == 0 ? 2 : (cell[i] + (delta[i] > 0 ? 1 : 0) - from[i]) / delta[i];
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            VoxelShape shape = getBlockState(pos).getCollisionShape(this, pos);
            var hit = shape.isEmpty() ? java.util.Optional.<Vec3>empty() : shape.box.move(cell[0], cell[1], cell[2]).clip(a, b);
            if (hit.isPresent()) return new BlockHitResult(hit.get(), null, pos, false);
            int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[i] > 1) return new BlockHitResult(b, null, BlockPos.containing(b), true);
            cell[i] += (int) Math.signum(delta[i]);
            next[i] += Math.abs(1 / delta[i]);
        }
    }

    /**
     * This stub drops every particle, while a Minecraft client level shows them.
     */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void addAlwaysVisibleParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        addParticle(particle, x, y, z, dx, dy, dz);
    }
}
