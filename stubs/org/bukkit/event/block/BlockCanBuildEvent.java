// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockCanBuildEvent extends BlockEvent {
    private boolean buildable;

    public BlockCanBuildEvent(Block block, boolean canBuild) {
        super(block);
        this.buildable = canBuild;
    }

    public boolean isBuildable() {
        return buildable;
    }

    public void setBuildable(boolean buildable) {
        this.buildable = buildable;
    }
}
