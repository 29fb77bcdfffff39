// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.vehicle;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Cancellable;

/**
 * Carries a living entity leaving a vehicle, cancellable through a stored flag.
 */
public class VehicleExitEvent extends VehicleEvent implements Cancellable {
    private LivingEntity exited;
    private boolean cancelled;

    public VehicleExitEvent(Vehicle vehicle, LivingEntity exited) {
        super(vehicle);
        this.exited = exited;
    }

    public LivingEntity getExited() {
        return exited;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
