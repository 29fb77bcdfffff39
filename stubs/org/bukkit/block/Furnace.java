// Stand-in for the host server API (a furnace), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface Furnace extends BlockState, InventoryHolder {
    short getBurnTime();
    void setBurnTime(short time);
    short getCookTime();
    void setCookTime(short time);
}
