// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Cancellable;

/**
 * Declares no getHandlers or getHandlerList, unlike Bukkit's event classes.
 */
public class BlockFromToEvent extends BlockEvent implements Cancellable {
    private Block toBlock;
    private BlockFace face;
    private boolean cancelled;

    public BlockFromToEvent(Block block, Block toBlock, BlockFace face) {
        super(block);
        this.toBlock = toBlock;
        this.face = face;
    }

    public Block getToBlock() {
        return toBlock;
    }

    public BlockFace getFace() {
        return face;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
