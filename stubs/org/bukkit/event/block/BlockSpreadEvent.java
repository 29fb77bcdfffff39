// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class BlockSpreadEvent extends BlockFormEvent {
    private Block source;

    public BlockSpreadEvent(Block block, BlockState newState, Block source) {
        super(block, newState);
        this.source = source;
    }

    public Block getSource() {
        return source;
    }
}
