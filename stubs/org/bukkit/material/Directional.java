// Stand-in for the host server API (data that faces a direction), written from what this plug-in calls.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public interface Directional {
    BlockFace getFacing();

    void setFacingDirection(BlockFace face);
}
