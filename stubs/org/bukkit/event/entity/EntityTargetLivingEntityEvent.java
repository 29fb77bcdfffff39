// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityTargetLivingEntityEvent extends EntityTargetEvent {
    public EntityTargetLivingEntityEvent(Entity entity, Entity target, TargetReason reason) {
        super(entity, target, reason);
    }
}
