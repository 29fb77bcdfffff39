// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.event.Cancellable;

public class ChunkUnloadEvent extends ChunkEvent implements Cancellable {
    private boolean cancelled;

    public ChunkUnloadEvent(World world, Chunk chunk) {
        super(world, chunk);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
