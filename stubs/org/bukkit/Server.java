// Stand-in for the host server API (the server), written from what this plug-in calls.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    List<World> getWorlds();
    World getWorld(String name);
    World createWorld(WorldCreator creator);
    boolean unloadWorld(World world, boolean save);
    Player getPlayer(String name);
    Player[] getOnlinePlayers();
    OfflinePlayer getOfflinePlayer(String name);
    OfflinePlayer[] getOfflinePlayers();
    int getViewDistance();
    BukkitScheduler getScheduler();
    PluginManager getPluginManager();
    ServicesManager getServicesManager();
    Inventory createInventory(InventoryHolder owner, InventoryType type);
    Inventory createInventory(InventoryHolder owner, int size, String title);
}
