// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Carries where a player respawns, replaceable by setRespawnLocation, and whether that spot came
 * from a bed.
 */
public class PlayerRespawnEvent extends PlayerEvent {
    private Location respawnLocation;
    private boolean bedSpawn;

    public PlayerRespawnEvent(Player player, Location respawnLocation, boolean bedSpawn) {
        super(player);
        this.respawnLocation = respawnLocation;
        this.bedSpawn = bedSpawn;
    }

    public Location getRespawnLocation() {
        return respawnLocation;
    }

    public void setRespawnLocation(Location respawnLocation) {
        this.respawnLocation = respawnLocation;
    }

    public boolean isBedSpawn() {
        return bedSpawn;
    }
}
