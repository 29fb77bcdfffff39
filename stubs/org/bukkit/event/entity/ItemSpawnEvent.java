// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.Cancellable;

public class ItemSpawnEvent extends EntityEvent implements Cancellable {
    private Location location;
    private boolean cancelled;

    public ItemSpawnEvent(Entity entity, Location location) {
        super(entity);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    /**
     * The constructor accepts any Entity, unlike Bukkit's Item, so a non-Item makes this cast
     * throw.
     */
    @Override
    public Item getEntity() {
        return (Item) super.getEntity();
    }
}
