// Stand-in for the host server API (a player known to the server), written from what this plug-in calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();
    boolean isOnline();
    Player getPlayer();
    Location getBedSpawnLocation();
    boolean isBanned();
    void setBanned(boolean banned);
    boolean isWhitelisted();
    void setWhitelisted(boolean value);
    boolean isOp();
    void setOp(boolean value);
    boolean hasPlayedBefore();
}
