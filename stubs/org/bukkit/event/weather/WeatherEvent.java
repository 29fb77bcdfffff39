// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Event;

public abstract class WeatherEvent extends Event {
    private World world;

    public WeatherEvent(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }
}
