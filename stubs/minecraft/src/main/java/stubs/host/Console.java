// Stand-in host (the game is not available here): the console, reading the lines of DESIGN.md from standard input.
package stubs.host;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

public class Console {
    private final MinecraftServer server;
    private boolean stopped;

    public Console(MinecraftServer server) {
        this.server = server;
    }

    public void run(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; !stopped && (line = reader.readLine()) != null; ) line(line);
        if (!stopped) line("stop");
    }

    public List<String> send(String... lines) {
        int from = Host.lines.size();
        for (String line : lines) line(line);
        synchronized (Host.lines) {
            return new ArrayList<>(Host.lines.subList(from, Host.lines.size()));
        }
    }

    public void line(String line) {
        String[] w = line.trim().split(" ", 2);
        String rest = w.length > 1 ? w[1] : "";
        try {
            switch (w[0]) {
                case "" -> { }
                case "join" -> server.join(rest);
                case "leave" -> server.leave(player(rest));
                case "tick" -> {
                    for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) server.tick();
                }
                case "useon" -> {
                    String[] a = rest.split(" ");
                    ServerPlayer p = player(a[0]);
                    BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                    p.getMainHandItem().useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos).add(0, 0.5, 0), Direction.UP, pos, false)));
                }
                case "use" -> player(rest).getMainHandItem().getItem().use(player(rest).level(), player(rest), InteractionHand.MAIN_HAND);
                case "sneak" -> player(rest.split(" ")[0]).setShiftKeyDown(rest.endsWith(" on"));
                case "interact" -> {
                    String[] a = rest.split(" ");
                    ServerPlayer p = player(a[0]);
                    Entity target = p.level().getEntities().stream().filter(e -> e.number == Integer.parseInt(a[1])).findFirst().orElseThrow(() -> new NoSuchElementException("no entity #" + a[1]));
                    if (server.listeners.stream().noneMatch(l -> l.interactEntity(p, target)) && target instanceof LivingEntity living)
                        p.getMainHandItem().getItem().interactLivingEntity(p.getMainHandItem(), p, living, InteractionHand.MAIN_HAND);
                }
                case "list" -> server.overworld().getEntities().forEach(e -> Host.print(e.describe()));
                case "frame" -> Host.frameHooks.forEach(Runnable::run);
                case "stop" -> {
                    stopped = true;
                    server.stop();
                }
                default -> {
                    if (w[0].startsWith("/")) {
                        server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
                    } else if (rest.startsWith("/")) {
                        server.getCommands().performPrefixedCommand(player(w[0]).createCommandSourceStack(), rest);
                    } else {
                        server.chat(player(w[0]), rest);
                    }
                }
            }
        } catch (NoSuchElementException e) {
            Host.event(e.getMessage());
        }
    }

    public ServerPlayer player(String name) {
        return Optional.ofNullable(server.getPlayerList().getPlayerByName(name)).orElseThrow(() -> new NoSuchElementException("no player " + name));
    }
}
