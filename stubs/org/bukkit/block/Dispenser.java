// Stand-in for the host server API (a dispenser), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface Dispenser extends BlockState, InventoryHolder {
    boolean dispense();
}
