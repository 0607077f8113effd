// Stand-in for Minecraft (not available here): Level, a flat world (solid ground below y=64) and its entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import stubs.host.Host;

import java.util.ArrayList;
import java.util.List;

public class Level {
    protected final List<Entity> entities = new ArrayList<>();
    private int nextNumber = 1;

    public List<Entity> getEntities() { return entities; }

    public boolean addFreshEntity(Entity entity) {
        entity.number = nextNumber++;
        entities.add(entity);
        return true;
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
