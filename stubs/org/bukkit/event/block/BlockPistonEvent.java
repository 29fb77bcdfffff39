// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Cancellable;

/**
 * isSticky returns the flag given to the constructor, while Bukkit's checks whether the block is a
 * sticky piston base.
 */
public abstract class BlockPistonEvent extends BlockEvent implements Cancellable {
    private BlockFace direction;
    private boolean sticky;
    private boolean cancelled;

    public BlockPistonEvent(Block block, BlockFace direction, boolean sticky) {
        super(block);
        this.direction = direction;
        this.sticky = sticky;
    }

    public BlockFace getDirection() {
        return direction;
    }

    public boolean isSticky() {
        return sticky;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
