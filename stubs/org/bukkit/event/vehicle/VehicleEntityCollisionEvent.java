// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Cancellable;

/**
 * Carries a vehicle hitting an entity, with a separate pickup-cancelled flag kept apart from the
 * general cancel flag.
 */
public class VehicleEntityCollisionEvent extends VehicleEvent implements Cancellable {
    private Entity entity;
    private boolean pickupCancelled;
    private boolean cancelled;

    public VehicleEntityCollisionEvent(Vehicle vehicle, Entity entity, boolean pickupCancelled) {
        super(vehicle);
        this.entity = entity;
        this.pickupCancelled = pickupCancelled;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isPickupCancelled() {
        return pickupCancelled;
    }

    public void setPickupCancelled(boolean pickupCancelled) {
        this.pickupCancelled = pickupCancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
