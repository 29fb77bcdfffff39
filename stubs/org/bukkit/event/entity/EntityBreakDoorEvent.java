// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityBreakDoorEvent extends EntityChangeBlockEvent {
    public EntityBreakDoorEvent(Entity entity, Block block, Material to) {
        super(entity, block, to);
    }
}
