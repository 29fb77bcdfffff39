// Stand-in for the host server API (task scheduler), written from what this plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    // runs the task on the main thread after the delay (in ticks of 50 ms); returns the task id
    int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
    int scheduleSyncDelayedTask(Plugin plugin, Runnable task);
}
