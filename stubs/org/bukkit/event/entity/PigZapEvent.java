// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class PigZapEvent extends EntityEvent implements Cancellable {
    private Entity lightning;
    private Entity pigZombie;
    private boolean cancelled;

    public PigZapEvent(Entity entity, Entity lightning, Entity pigZombie) {
        super(entity);
        this.lightning = lightning;
        this.pigZombie = pigZombie;
    }

    public Entity getLightning() {
        return lightning;
    }

    public Entity getPigZombie() {
        return pigZombie;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
