// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryEvent extends Event {
    private InventoryView view;

    public InventoryEvent(InventoryView view) {
        this.view = view;
    }

    public InventoryView getView() {
        return view;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }

    /**
     * Builds a new list holding only the view's player; Bukkit returns the top inventory's own
     * viewer list.
     */
    public List<HumanEntity> getViewers() {
        List<HumanEntity> viewers = new ArrayList<HumanEntity>();
        viewers.add(view.getPlayer());
        return viewers;
    }
}
