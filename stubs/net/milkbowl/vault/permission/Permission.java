// Stand-in for the host server API (Vault: permission service), written from what this plug-in calls.
package net.milkbowl.vault.permission;

import org.bukkit.World;
import org.bukkit.entity.Player;

// Per-world answers are abstract; the player forms use the player's world and name.
public abstract class Permission {
    public abstract String getName();
    public abstract String[] getGroups();
    public abstract boolean has(World world, String player, String permission);
    public abstract boolean playerAdd(World world, String player, String permission);
    public abstract boolean playerRemove(World world, String player, String permission);
    public abstract boolean groupHas(World world, String group, String permission);
    public abstract boolean groupAdd(World world, String group, String permission);
    public abstract boolean groupRemove(World world, String group, String permission);
    public abstract boolean playerInGroup(World world, String player, String group);
    public abstract boolean playerAddGroup(World world, String player, String group);
    public abstract boolean playerRemoveGroup(World world, String player, String group);
    public abstract String[] getPlayerGroups(World world, String player);
    public abstract String getPrimaryGroup(World world, String player);

    /**
     * Vault's own has(Player, String) asks the player's hasPermission rather than the per-world
     * method, so an answer from this stub can differ from the server's.
     */
    public boolean has(Player player, String permission) { return has(player.getWorld(), player.getName(), permission); }
    public boolean playerAdd(Player player, String permission) { return playerAdd(player.getWorld(), player.getName(), permission); }
    public boolean playerRemove(Player player, String permission) { return playerRemove(player.getWorld(), player.getName(), permission); }
    public boolean playerInGroup(Player player, String group) { return playerInGroup(player.getWorld(), player.getName(), group); }
    public boolean playerAddGroup(Player player, String group) { return playerAddGroup(player.getWorld(), player.getName(), group); }
    public boolean playerRemoveGroup(Player player, String group) { return playerRemoveGroup(player.getWorld(), player.getName(), group); }
    public String[] getPlayerGroups(Player player) { return getPlayerGroups(player.getWorld(), player.getName()); }
    public String getPrimaryGroup(Player player) { return getPrimaryGroup(player.getWorld(), player.getName()); }
}
