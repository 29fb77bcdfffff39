// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Cancellable;

public class WeatherChangeEvent extends WeatherEvent implements Cancellable {
    private boolean to;
    private boolean cancelled;

    public WeatherChangeEvent(World world, boolean to) {
        super(world);
        this.to = to;
    }

    public boolean toWeatherState() {
        return to;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
