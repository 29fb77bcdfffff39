// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.world;

import java.util.List;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class PortalCreateEvent extends WorldEvent implements Cancellable {
    private List<Block> blocks;
    private CreateReason reason;
    private boolean cancelled;

    public PortalCreateEvent(World world, List<Block> blocks, CreateReason reason) {
        super(world);
        this.blocks = blocks;
        this.reason = reason;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public CreateReason getReason() {
        return reason;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    /**
     * This enum has no constants in this stub, unlike the server API's, so only a null reason can
     * be passed.
     */
    public enum CreateReason { }
}
