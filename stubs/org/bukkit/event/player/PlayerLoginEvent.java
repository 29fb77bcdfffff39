// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import java.net.InetAddress;
import org.bukkit.entity.Player;

/**
 * Holds a login's address, result and kick message; allow and disallow only set fields here, and
 * the constructor takes no hostname, unlike the server API's.
 */
public class PlayerLoginEvent extends PlayerEvent {
    private InetAddress address;
    private Result result = Result.ALLOWED;
    private String kickMessage = "";

    public PlayerLoginEvent(Player player, InetAddress address) {
        super(player);
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void setKickMessage(String kickMessage) {
        this.kickMessage = kickMessage;
    }

    public void allow() {
        result = Result.ALLOWED;
        kickMessage = "";
    }

    public void disallow(Result result, String message) {
        this.result = result;
        kickMessage = message;
    }

    public enum Result {
        ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
    }
}
