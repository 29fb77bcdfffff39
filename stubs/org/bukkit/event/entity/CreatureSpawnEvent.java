// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class CreatureSpawnEvent extends EntityEvent implements Cancellable {
    private SpawnReason spawnReason;
    private boolean cancelled;

    public CreatureSpawnEvent(Entity entity, SpawnReason spawnReason) {
        super(entity);
        this.spawnReason = spawnReason;
    }

    public SpawnReason getSpawnReason() {
        return spawnReason;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public Location getLocation() {
        return getEntity().getLocation();
    }

    /**
     * Declares no constants, unlike Bukkit's SpawnReason, so no reason value exists here.
     */
    public enum SpawnReason { }
}
