// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.inventory.ItemStack;

public class FurnaceBurnEvent extends BlockEvent implements Cancellable {
    private ItemStack fuel;
    private int burnTime;
    private boolean burning = true;
    private boolean cancelled;

    public FurnaceBurnEvent(Block block, ItemStack fuel, int burnTime) {
        super(block);
        this.fuel = fuel;
        this.burnTime = burnTime;
    }

    public ItemStack getFuel() {
        return fuel;
    }

    public int getBurnTime() {
        return burnTime;
    }

    public void setBurnTime(int burnTime) {
        this.burnTime = burnTime;
    }

    public boolean isBurning() {
        return burning;
    }

    public void setBurning(boolean burning) {
        this.burning = burning;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
