/*
 * Defers work onto server ticks: any thread may add Runnables to one shared concurrent queue, and
 * each tick call runs up to two of them, oldest first.
 */
package org.garlano.dev.biomepainter.biomepainters;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.MinecraftServer;

public class BiomeTaskManager {

    public static final Queue<Runnable> TASKS = new ConcurrentLinkedQueue<>();

    private static final int MAX_TASKS_PER_TICK = 2;

    public static void queue(Runnable task)
    {
        TASKS.add(task);
    }

    public static void tick(MinecraftServer server)
    {
        // The bound spreads a backlog across ticks, so ten queued tasks need five calls.
        for (int i = 0; i < MAX_TASKS_PER_TICK; i++)
        {
            Runnable task = TASKS.poll();
            if (task == null) break;

            // Catching here keeps one failing task from stopping the tasks behind it; Errors still
            // propagate.
            try
            {
                task.run();
            }
            catch (Exception e)
            {
                BiomePainter.LOGGER.error("Biome task failed", e);
            }
        }
    }
}
