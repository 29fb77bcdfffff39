// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockCanBuildEvent extends BlockEvent {
    public BlockCanBuildEvent(Block block) {
        super(block);
    }
}
