// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.World;

public class ChunkPopulateEvent extends ChunkEvent {
    public ChunkPopulateEvent(World world, Chunk chunk) {
        super(world, chunk);
    }
}
