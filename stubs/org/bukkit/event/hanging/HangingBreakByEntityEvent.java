// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;

public class HangingBreakByEntityEvent extends HangingBreakEvent {
    private Entity remover;

    public HangingBreakByEntityEvent(Entity entity, RemoveCause cause, Entity remover) {
        super(entity, cause);
        this.remover = remover;
    }

    public Entity getRemover() {
        return remover;
    }
}
