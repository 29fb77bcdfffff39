// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * IgniteCause has no constants in this stub, so getCause can only give null; Bukkit lists causes
 * such as lava.
 */
public class BlockIgniteEvent extends BlockEvent implements Cancellable {
    private IgniteCause cause;
    private Player player;
    private boolean cancelled;

    public BlockIgniteEvent(Block block, IgniteCause cause, Player player) {
        super(block);
        this.cause = cause;
        this.player = player;
    }

    public IgniteCause getCause() {
        return cause;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public enum IgniteCause { }
}
