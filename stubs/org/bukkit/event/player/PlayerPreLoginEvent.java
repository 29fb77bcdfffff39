// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import java.net.InetAddress;
import org.bukkit.event.Event;

/**
 * Holds a pre-login address with a result and kick message that disallow sets but nothing here
 * reads back.
 */
public class PlayerPreLoginEvent extends Event {
    private InetAddress address;
    private Result result = Result.ALLOWED;
    private String kickMessage = "";

    /**
     * The name argument is dropped in this stub, unlike the server API, where getName returns it.
     */
    public PlayerPreLoginEvent(String name, InetAddress address) {
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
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
