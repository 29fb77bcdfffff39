// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Carries no leave message in this stub, which the Bukkit kick event holds beside the reason.
 */
public class PlayerKickEvent extends PlayerEvent implements Cancellable {
    private String reason;
    private boolean cancelled;

    public PlayerKickEvent(Player player, String reason) {
        super(player);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
