// Stand-in for the host server API (a copy of a block's contents), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.material.MaterialData;

public interface BlockState {
    Block getBlock();
    World getWorld();
    Location getLocation();
    int getX();
    int getY();
    int getZ();
    Material getType();
    int getTypeId();
    void setType(Material type);
    MaterialData getData();
    byte getRawData();
    boolean update();
    boolean update(boolean force);
}
