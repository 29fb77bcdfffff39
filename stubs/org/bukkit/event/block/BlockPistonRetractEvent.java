// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class BlockPistonRetractEvent extends BlockPistonEvent {
    private Location retractLocation;

    public BlockPistonRetractEvent(Block block, BlockFace direction, boolean sticky, Location retractLocation) {
        super(block, direction, sticky);
        this.retractLocation = retractLocation;
    }

    public Location getRetractLocation() {
        return retractLocation;
    }
}
