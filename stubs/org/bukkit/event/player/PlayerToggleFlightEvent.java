// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerToggleFlightEvent extends PlayerEvent implements Cancellable {
    private boolean flying;
    private boolean cancelled;

    public PlayerToggleFlightEvent(Player player, boolean flying) {
        super(player);
        this.flying = flying;
    }

    public boolean isFlying() {
        return flying;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
