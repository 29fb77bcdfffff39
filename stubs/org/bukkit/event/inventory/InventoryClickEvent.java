// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
    private int rawSlot;
    private int slot;
    private boolean rightClick;
    private boolean shiftClick;
    private ItemStack currentItem;
    private ItemStack cursor;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, int rawSlot, int slot, boolean rightClick, boolean shiftClick, ItemStack currentItem, ItemStack cursor) {
        super(view);
        this.rawSlot = rawSlot;
        this.slot = slot;
        this.rightClick = rightClick;
        this.shiftClick = shiftClick;
        this.currentItem = currentItem;
        this.cursor = cursor;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isRightClick() {
        return rightClick;
    }

    public boolean isShiftClick() {
        return shiftClick;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    /**
     * Stores the item in a field only; Bukkit writes it into the view's slot, so the real
     * inventory changes.
     */
    public void setCurrentItem(ItemStack currentItem) {
        this.currentItem = currentItem;
    }

    public ItemStack getCursor() {
        return cursor;
    }

    /**
     * Stores the cursor in a field only; Bukkit sets the view's cursor.
     */
    public void setCursor(ItemStack cursor) {
        this.cursor = cursor;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public boolean isLeftClick() {
        return !rightClick;
    }

    public HumanEntity getWhoClicked() {
        return getView().getPlayer();
    }
}
