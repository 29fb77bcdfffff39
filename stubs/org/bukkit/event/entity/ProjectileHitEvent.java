// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileHitEvent extends EntityEvent {
    public ProjectileHitEvent(Entity entity) {
        super(entity);
    }
}
