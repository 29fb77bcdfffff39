// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.inventory.Inventory;

public class BrewEvent extends BlockEvent implements Cancellable {
    private Inventory contents;
    private boolean cancelled;

    public BrewEvent(Block block, Inventory contents) {
        super(block);
        this.contents = contents;
    }

    public Inventory getContents() {
        return contents;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
