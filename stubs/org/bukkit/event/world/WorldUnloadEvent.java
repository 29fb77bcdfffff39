// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import org.bukkit.World;
import org.bukkit.event.Cancellable;

public class WorldUnloadEvent extends WorldEvent implements Cancellable {
    private boolean cancelled;

    public WorldUnloadEvent(World world) {
        super(world);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
