// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;

public class VehicleCreateEvent extends VehicleEvent {
    public VehicleCreateEvent(Vehicle vehicle) {
        super(vehicle);
    }
}
