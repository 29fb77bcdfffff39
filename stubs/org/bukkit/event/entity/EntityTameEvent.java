// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityTameEvent extends EntityEvent implements Cancellable {
    private AnimalTamer owner;
    private boolean cancelled;

    public EntityTameEvent(Entity entity, AnimalTamer owner) {
        super(entity);
        this.owner = owner;
    }

    public AnimalTamer getOwner() {
        return owner;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
