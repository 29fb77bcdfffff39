// Stand-in for the host server API (what owns an inventory), written from what this plug-in calls.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
