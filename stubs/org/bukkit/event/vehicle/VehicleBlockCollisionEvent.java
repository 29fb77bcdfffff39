// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.vehicle;

import org.bukkit.block.Block;
import org.bukkit.entity.Vehicle;

public class VehicleBlockCollisionEvent extends VehicleEvent {
    private Block block;

    public VehicleBlockCollisionEvent(Vehicle vehicle, Block block) {
        super(vehicle);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
