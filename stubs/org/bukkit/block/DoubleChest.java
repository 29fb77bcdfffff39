// Stand-in for the host server API (two chests side by side), written from what this plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class DoubleChest implements InventoryHolder {
    private final InventoryHolder left, right;
    private final Inventory inventory;

    public DoubleChest(InventoryHolder left, InventoryHolder right, Inventory inventory) {
        this.left = left;
        this.right = right;
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public InventoryHolder getLeftSide() {
        return left;
    }

    public InventoryHolder getRightSide() {
        return right;
    }
}
