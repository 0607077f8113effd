// Stand-in host (the game is not available here): the seam through which a loader stand-in hears the server's moments.
package stubs.host;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface HostListener {
    default void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {}
    default void serverStarting(MinecraftServer server) {}
    default void serverStopping(MinecraftServer server) {}
    default void playerJoined(ServerPlayer player) {}
    default void playerLeft(ServerPlayer player) {}
    default void tick(MinecraftServer server, boolean end) {}
    default void chunkLoaded(class_3218 level, class_2818 chunk) {}
    default void reload(MinecraftServer server) {}
}
