// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.World;

public abstract class ChunkEvent extends WorldEvent {
    private Chunk chunk;

    public ChunkEvent(World world, Chunk chunk) {
        super(world);
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }
}
