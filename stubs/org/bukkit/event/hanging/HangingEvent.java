// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class HangingEvent extends Event {
    private Entity entity;

    public HangingEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
