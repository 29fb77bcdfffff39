// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class HangingBreakEvent extends HangingEvent implements Cancellable {
    private RemoveCause cause;
    private boolean cancelled;

    public HangingBreakEvent(Entity entity, RemoveCause cause) {
        super(entity);
        this.cause = cause;
    }

    public RemoveCause getCause() {
        return cause;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public enum RemoveCause { }
}
