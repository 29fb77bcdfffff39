// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27), DISPENSER(9), FURNACE(3), WORKBENCH(10), CRAFTING(5), ENCHANTING(1), BREWING(4), PLAYER(36), CREATIVE(9);

    private final int size;

    private InventoryType(int defaultSize) {
        this.size = defaultSize;
    }

    public int getDefaultSize() {
        return size;
    }
}
