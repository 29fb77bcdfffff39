// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import org.bukkit.Location;
import org.bukkit.World;

public class SpawnChangeEvent extends WorldEvent {
    private Location previousLocation;

    public SpawnChangeEvent(World world, Location previousLocation) {
        super(world);
        this.previousLocation = previousLocation;
    }

    public Location getPreviousLocation() {
        return previousLocation;
    }
}
