// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.hanging;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class HangingPlaceEvent extends HangingEvent implements Cancellable {
    private Player player;
    private Block block;
    private BlockFace blockFace;
    private boolean cancelled;

    public HangingPlaceEvent(Entity entity, Player player, Block block, BlockFace blockFace) {
        super(entity);
        this.player = player;
        this.block = block;
        this.blockFace = blockFace;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBlock() {
        return block;
    }

    public BlockFace getBlockFace() {
        return blockFace;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
