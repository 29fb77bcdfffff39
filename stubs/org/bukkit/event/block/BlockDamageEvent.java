// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

/**
 * Lacks the getHandlers and static getHandlerList that Bukkit requires of every event class.
 */
public class BlockDamageEvent extends BlockEvent implements Cancellable {
    private Player player;
    private ItemStack itemInHand;
    private boolean instaBreak;
    private boolean cancelled;

    public BlockDamageEvent(Block block, Player player, ItemStack itemInHand, boolean instaBreak) {
        super(block);
        this.player = player;
        this.itemInHand = itemInHand;
        this.instaBreak = instaBreak;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public boolean getInstaBreak() {
        return instaBreak;
    }

    public void setInstaBreak(boolean instaBreak) {
        this.instaBreak = instaBreak;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
