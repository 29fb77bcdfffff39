// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.DyeColor;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * BrewEvent: getContents is typed as a plain Inventory in this stub, while Bukkit returns a
 * BrewerInventory.
 */
public class SheepDyeWoolEvent extends EntityEvent implements Cancellable {
    private DyeColor color;
    private boolean cancelled;

    public SheepDyeWoolEvent(Entity entity, DyeColor color) {
        super(entity);
        this.color = color;
    }

    public DyeColor getColor() {
        return color;
    }

    public void setColor(DyeColor color) {
        this.color = color;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
