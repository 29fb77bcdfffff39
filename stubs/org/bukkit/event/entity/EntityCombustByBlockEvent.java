// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityCombustByBlockEvent extends EntityCombustEvent {
    private Block combuster;

    public EntityCombustByBlockEvent(Entity entity, int duration, Block combuster) {
        super(entity, duration);
        this.combuster = combuster;
    }

    public Block getCombuster() {
        return combuster;
    }
}
