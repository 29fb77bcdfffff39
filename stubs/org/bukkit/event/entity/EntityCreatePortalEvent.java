// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.PortalType;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityCreatePortalEvent extends EntityEvent implements Cancellable {
    private List<BlockState> blocks;
    private PortalType portalType;
    private boolean cancelled;

    public EntityCreatePortalEvent(Entity entity, List<BlockState> blocks, PortalType portalType) {
        super(entity);
        this.blocks = blocks;
        this.portalType = portalType;
    }

    public List<BlockState> getBlocks() {
        return blocks;
    }

    public PortalType getPortalType() {
        return portalType;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
