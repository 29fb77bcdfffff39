// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.World;

public class ChunkLoadEvent extends ChunkEvent {
    private boolean newChunk;

    public ChunkLoadEvent(World world, Chunk chunk, boolean newChunk) {
        super(world, chunk);
        this.newChunk = newChunk;
    }

    public boolean isNewChunk() {
        return newChunk;
    }
}
