// Stand-in for Minecraft (not available here): class_3215 (ServerChunkManager): chunks within a player's view (4 chunks) load when the player arrives or when asked for, and stay loaded.
package net.minecraft;

import stubs.host.HostListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class class_3215 {
    public static final int VIEW_DISTANCE = 4;
    public final class_3898 field_17254;
    private final class_3218 level;
    private final Map<Long, class_2818> chunks = new HashMap<>();

    public class_3215(class_3218 level) {
        this.level = level;
        this.field_17254 = new class_3898(level);
    }

    /**
     * A fixed square of 4 chunks around the player; Minecraft uses the configured view distance.
     */
    public static boolean watches(class_3222 player, class_1923 pos) {
        return Math.abs(((int) Math.floor(player.getX()) >> 4) - pos.field_9181) <= VIEW_DISTANCE
                && Math.abs(((int) Math.floor(player.getZ()) >> 4) - pos.field_9180) <= VIEW_DISTANCE;
    }

    /**
     * Loads the chunk on request when a player is in range; Minecraft's getWorldChunk never loads
     * and gives null for an unloaded chunk.
     */
    public class_2818 method_21730(int x, int z) {
        long key = (long) x << 32 | (z & 0xFFFFFFFFL);
        class_2818 chunk = chunks.get(key);
        class_1923 pos = new class_1923(x, z);
        if (chunk == null && level.method_18456().stream().anyMatch(p -> watches(p, pos))) {
            chunk = generate(pos);
            chunks.put(key, chunk);
            for (HostListener listener : level.getServer().listeners) listener.chunkLoaded(level, chunk);
        }
        return chunk;
    }

    public void loadAround(class_3222 player) {
        int x = (int) Math.floor(player.getX()) >> 4, z = (int) Math.floor(player.getZ()) >> 4;
        for (int dx = -VIEW_DISTANCE; dx <= VIEW_DISTANCE; dx++) {
            for (int dz = -VIEW_DISTANCE; dz <= VIEW_DISTANCE; dz++) method_21730(x + dx, z + dz);
        }
    }

    public class_6880<class_1959> biomeAt(class_2338 pos) {
        class_2818 chunk = method_21730(pos.method_10263() >> 4, pos.method_10260() >> 4);
        int x = class_5742.method_33100(pos.method_10263()), z = class_5742.method_33100(pos.method_10260());
        return chunk != null ? chunk.method_16359(x, class_5742.method_33100(pos.method_10264()), z) : generated(x);
    }

    // The flat world's fixed layout: forest west of x = 0, plains east of it.
    private class_6880<class_1959> generated(int quartX) {
        class_2960 id = new class_2960("minecraft", quartX < 0 ? "forest" : "plains");
        return level.method_30349().method_30530(class_7924.field_41236).method_40290(class_5321.method_29179(class_7924.field_41236, id));
    }

    private class_2818 generate(class_1923 pos) {
        class_2826[] sections = new class_2826[24];
        for (int s = 0; s < sections.length; s++) {
            class_2841<class_6880<class_1959>> biomes = new class_2841<>(new ArrayList<>(), new int[64]);
            for (int i = 0; i < 64; i++) {
                biomes.method_16678(i & 3, i >> 4, i >> 2 & 3, generated((pos.field_9181 << 2) + (i & 3)));
            }
            sections[s] = new class_2826(biomes);
        }
        return new class_2818(pos, sections);
    }
}
