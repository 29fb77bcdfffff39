// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent extends InventoryClickEvent {
    public CraftItemEvent(InventoryView view, int rawSlot, int slot, boolean rightClick, boolean shiftClick, ItemStack currentItem, ItemStack cursor) {
        super(view, rawSlot, slot, rightClick, shiftClick, currentItem, cursor);
    }
}
