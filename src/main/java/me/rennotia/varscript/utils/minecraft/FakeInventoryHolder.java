package me.rennotia.varscript.utils.minecraft;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * The holder of an inventory that a program creates (MainInventory 0xE0, 0xE1); it is linked to
 * the inventory once that exists.
 */
public class FakeInventoryHolder implements InventoryHolder {

    private Inventory inventory;

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }
}
