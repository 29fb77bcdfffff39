// Stand-in for the host server API (a player's inventory), written from what this plug-in calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
