// Stand-in for Fabric API (not available here): ServerChunkEvents, fired by the host when a chunk near a player loads.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

public final class ServerChunkEvents {
    public static final Event<Load> CHUNK_LOAD = new Event<>();

    public interface Load {
        void onChunkLoad(class_3218 world, class_2818 chunk);
    }
}
