// Stand-in for the host server API (a brewing stand), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface BrewingStand extends BlockState, InventoryHolder {
    int getBrewingTime();
    void setBrewingTime(int time);
}
