// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public class InventoryView {
    private final Inventory top;
    private final Inventory bottom;
    private final HumanEntity player;
    private final InventoryType type;

    public InventoryView(Inventory top, Inventory bottom, HumanEntity player, InventoryType type) {
        this.top = top;
        this.bottom = bottom;
        this.player = player;
        this.type = type;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public Inventory getBottomInventory() {
        return bottom;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public InventoryType getType() {
        return type;
    }
}
