// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class BlockPhysicsEvent extends BlockEvent implements Cancellable {
    private int changedTypeId;
    private boolean cancelled;

    public BlockPhysicsEvent(Block block, int changedTypeId) {
        super(block);
        this.changedTypeId = changedTypeId;
    }

    public int getChangedTypeId() {
        return changedTypeId;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
