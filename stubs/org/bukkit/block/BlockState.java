// Stand-in for the host server API (a copy of a block's contents), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.material.MaterialData;

public interface BlockState {
    Block getBlock();
    World getWorld();
    Material getType();
    int getTypeId();
    MaterialData getData();
    byte getRawData();
    boolean update();
}
