// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustByEntityEvent extends EntityCombustEvent {
    private Entity combuster;

    public EntityCombustByEntityEvent(Entity entity, int duration, Entity combuster) {
        super(entity, duration);
        this.combuster = combuster;
    }

    public Entity getCombuster() {
        return combuster;
    }
}
