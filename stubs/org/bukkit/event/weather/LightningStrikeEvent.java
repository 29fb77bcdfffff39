// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class LightningStrikeEvent extends WeatherEvent implements Cancellable {
    private Entity lightning;
    private boolean cancelled;

    public LightningStrikeEvent(World world, Entity lightning) {
        super(world);
        this.lightning = lightning;
    }

    public Entity getLightning() {
        return lightning;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
