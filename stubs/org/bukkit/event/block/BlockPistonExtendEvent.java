// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.block;

import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class BlockPistonExtendEvent extends BlockPistonEvent {
    private List<Block> blocks;

    public BlockPistonExtendEvent(Block block, BlockFace direction, boolean sticky, List<Block> blocks) {
        super(block, direction, sticky);
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public int getLength() {
        return blocks.size();
    }
}
