// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class PrepareItemCraftEvent extends InventoryEvent {
    private boolean repair;

    public PrepareItemCraftEvent(InventoryView view, boolean repair) {
        super(view);
        this.repair = repair;
    }

    public boolean isRepair() {
        return repair;
    }
}
