// Stand-in for the host server API (implementation: a chunk), written from what this plug-in calls.
package org.bukkit.craftbukkit;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftChunk implements Chunk {
    private final World world;
    private final int x, z;
    private final net.minecraft.server.Chunk handle;

    public CraftChunk(World world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
        this.handle = new net.minecraft.server.Chunk(x, z);
    }

    public net.minecraft.server.Chunk getHandle() {
        return handle;
    }

    public World getWorld() { return world; }
    /**
     * Always true here; the host's chunk asks its world whether it is loaded.
     */
    public boolean isLoaded() { return true; }

    // x and z inside the chunk (0..15)
    public Block getBlock(int bx, int y, int bz) {
        return world.getBlockAt(x * 16 + bx, y, z * 16 + bz);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CraftChunk && ((CraftChunk) o).world == world && ((CraftChunk) o).x == x && ((CraftChunk) o).z == z;
    }

    @Override
    public int hashCode() {
        return (world.hashCode() * 31 + x) * 31 + z;
    }
}
