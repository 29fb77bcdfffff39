// Stand-in for the host server API (a 16x16 column of blocks), written from what this plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;

public interface Chunk {
    int getX();
    int getZ();
    World getWorld();
    Block getBlock(int x, int y, int z);
    boolean isLoaded();
}
