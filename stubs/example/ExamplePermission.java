// Stand-in for the host server API (Vault: the stand-in server's in-memory permissions), written from what this plug-in calls.
package example;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.World;

// Permissions of players and groups, and group members, each kept per world name; a player has a
// permission of its own or of one of its groups in that world.
public class ExamplePermission extends Permission {
    private final Map<String, Set<String>> playerPerms = new ConcurrentHashMap<String, Set<String>>();
    private final Map<String, Set<String>> groupPerms = new ConcurrentHashMap<String, Set<String>>();
    private final Map<String, Set<String>> playerGroups = new ConcurrentHashMap<String, Set<String>>();
    private final Set<String> groups = new LinkedHashSet<String>();

    /**
     * A null world is kept as one more world of its own. A permission or group given with no world
     * is therefore not seen when a named world is checked, whereas Vault takes a null world to
     * mean global.
     */
    private static String key(World w, String name) {
        return (w == null ? "" : w.getName()) + "/" + name;
    }

    private static Set<String> set(Map<String, Set<String>> m, String key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<String>());
    }

    @Override public String getName() { return "ExamplePermission"; }

    @Override
    public synchronized String[] getGroups() {
        return groups.toArray(new String[0]);
    }

    @Override
    public synchronized boolean has(World w, String player, String perm) {
        if (set(playerPerms, key(w, player)).contains(perm)) return true;
        for (String g : set(playerGroups, key(w, player))) if (groupHas(w, g, perm)) return true;
        return false;
    }

    @Override public synchronized boolean playerAdd(World w, String player, String perm) { return set(playerPerms, key(w, player)).add(perm); }
    @Override public synchronized boolean playerRemove(World w, String player, String perm) { return set(playerPerms, key(w, player)).remove(perm); }
    @Override public synchronized boolean groupHas(World w, String group, String perm) { return set(groupPerms, key(w, group)).contains(perm); }

    @Override
    public synchronized boolean groupAdd(World w, String group, String perm) {
        groups.add(group);
        return set(groupPerms, key(w, group)).add(perm);
    }

    @Override public synchronized boolean groupRemove(World w, String group, String perm) { return set(groupPerms, key(w, group)).remove(perm); }
    @Override public synchronized boolean playerInGroup(World w, String player, String group) { return set(playerGroups, key(w, player)).contains(group); }

    @Override
    public synchronized boolean playerAddGroup(World w, String player, String group) {
        groups.add(group);
        return set(playerGroups, key(w, player)).add(group);
    }

    @Override public synchronized boolean playerRemoveGroup(World w, String player, String group) { return set(playerGroups, key(w, player)).remove(group); }
    @Override public synchronized String[] getPlayerGroups(World w, String player) { return set(playerGroups, key(w, player)).toArray(new String[0]); }

    // the first group the player joined, or null
    @Override
    public synchronized String getPrimaryGroup(World w, String player) {
        Set<String> g = set(playerGroups, key(w, player));
        return g.isEmpty() ? null : g.iterator().next();
    }
}
