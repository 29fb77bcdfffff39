// Stand-in for the host server API (the task scheduler), written from what this plug-in calls.
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

// Sync tasks wait in a queue until the server's main thread runs the due ones (between input
// lines and during "wait"); a tick is 50 ms. Async tasks get a thread of their own.
public class ExampleScheduler implements BukkitScheduler {
    private static final class Task {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long due;

        Task(int id, Plugin plugin, Runnable runnable, long due) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = due;
        }
    }

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final List<Task> queue = new ArrayList<Task>();

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        Task t = new Task(nextId.getAndIncrement(), plugin, task, System.currentTimeMillis() + Math.max(0, delay) * 50);
        synchronized (queue) {
            queue.add(t);
        }
        return t.id;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
        return scheduleSyncDelayedTask(plugin, task, 0);
    }

    public void cancelTasks(Plugin plugin) {
        synchronized (queue) {
            queue.removeIf(t -> t.plugin == plugin);
        }
    }

    // runs, on the calling thread, the sync tasks that are due (also those they queue, when due)
    void runDue() {
        while (true) {
            Task next = null;
            long now = System.currentTimeMillis();
            synchronized (queue) {
                for (Task t : queue) if (t.due <= now) { next = t; break; }
                if (next != null) queue.remove(next);
            }
            if (next == null) return;
            try {
                next.runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
