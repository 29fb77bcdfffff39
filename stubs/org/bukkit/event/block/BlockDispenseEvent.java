// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Like the other stub events, has no getHandlers or getHandlerList, which Bukkit events must
 * declare.
 */
public class BlockDispenseEvent extends BlockEvent implements Cancellable {
    private ItemStack item;
    private Vector velocity;
    private boolean cancelled;

    public BlockDispenseEvent(Block block, ItemStack item, Vector velocity) {
        super(block);
        this.item = item;
        this.velocity = velocity;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
