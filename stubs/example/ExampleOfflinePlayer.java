// Stand-in for the host server API (a player who is not online), written from what this plug-in calls.
package example;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class ExampleOfflinePlayer implements OfflinePlayer {
    private final String name;
    private boolean banned, whitelisted, op;

    public ExampleOfflinePlayer(String name) {
        this.name = name;
    }

    @Override public String getName() { return name; }
    /**
     * This is fixed at false here, even while a player of this name is online. The Bukkit offline
     * player instead reports true in that case.
     */
    @Override public boolean isOnline() { return false; }
    @Override public Player getPlayer() { return null; }
    @Override public Location getBedSpawnLocation() { return null; }
    @Override public boolean isBanned() { return banned; }
    @Override public void setBanned(boolean banned) { this.banned = banned; }
    @Override public boolean isWhitelisted() { return whitelisted; }
    @Override public void setWhitelisted(boolean value) { this.whitelisted = value; }
    @Override public boolean isOp() { return op; }
    @Override public void setOp(boolean value) { this.op = value; }
    /**
     * This is fixed at false here. The Bukkit offline player instead reports whether the server
     * holds saved data for this player.
     */
    @Override public boolean hasPlayedBefore() { return false; }
}
