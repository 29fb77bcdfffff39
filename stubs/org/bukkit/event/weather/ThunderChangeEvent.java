// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Cancellable;

public class ThunderChangeEvent extends WeatherEvent implements Cancellable {
    private boolean to;
    private boolean cancelled;

    public ThunderChangeEvent(World world, boolean to) {
        super(world);
        this.to = to;
    }

    public boolean toThunderState() {
        return to;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
