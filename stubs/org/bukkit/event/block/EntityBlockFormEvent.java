// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;

public class EntityBlockFormEvent extends BlockFormEvent {
    private Entity entity;

    public EntityBlockFormEvent(Block block, BlockState newState, Entity entity) {
        super(block, newState);
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
