// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
    private BlockState blockReplacedState;
    private Block blockAgainst;
    private ItemStack itemInHand;
    private Player player;
    private boolean build;
    private boolean cancelled;

    public BlockPlaceEvent(Block block, BlockState blockReplacedState, Block blockAgainst, ItemStack itemInHand, Player player, boolean build) {
        super(block);
        this.blockReplacedState = blockReplacedState;
        this.blockAgainst = blockAgainst;
        this.itemInHand = itemInHand;
        this.player = player;
        this.build = build;
    }

    public BlockState getBlockReplacedState() {
        return blockReplacedState;
    }

    public Block getBlockAgainst() {
        return blockAgainst;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean canBuild() {
        return build;
    }

    public void setBuild(boolean build) {
        this.build = build;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public Block getBlockPlaced() {
        return getBlock();
    }
}
