// Stand-in for Minecraft (not available here): Level, a flat world (solid ground below y=64) and its entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import stubs.host.Host;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Level {
    protected final List<Entity> entities = new ArrayList<>();
    private int nextNumber = 1;

    public List<Entity> getEntities() { return entities; }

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
        Host.event("sound " + sound.getLocation() + " at " + pos);
    }
}
