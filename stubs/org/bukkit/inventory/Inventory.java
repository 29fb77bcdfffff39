// Stand-in for the host server API (an inventory), written from what this plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    int getSize();
    String getName();
    InventoryType getType();
    InventoryHolder getHolder();
    ItemStack getItem(int index);
    void setItem(int index, ItemStack item);
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    HashMap<Integer, ItemStack> removeItem(ItemStack... items);
    ItemStack[] getContents();
    void setContents(ItemStack[] items);
    boolean contains(int materialId, int amount);
    boolean contains(ItemStack item, int amount);
    int first(int materialId);
    int first(ItemStack item);
}
