// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class CreeperPowerEvent extends EntityEvent implements Cancellable {
    private Entity lightning;
    private boolean cancelled;

    public CreeperPowerEvent(Entity entity, Entity lightning) {
        super(entity);
        this.lightning = lightning;
    }

    public Entity getLightning() {
        return lightning;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
