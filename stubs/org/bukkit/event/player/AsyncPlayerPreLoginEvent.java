// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.player;

import java.net.InetAddress;
import org.bukkit.event.Event;

public class AsyncPlayerPreLoginEvent extends Event {
    private String name;
    private InetAddress address;
    private Result loginResult = Result.ALLOWED;
    private String kickMessage = "";

    public AsyncPlayerPreLoginEvent(String name, InetAddress address) {
        super(true);
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public InetAddress getAddress() {
        return address;
    }

    public Result getLoginResult() {
        return loginResult;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void setKickMessage(String kickMessage) {
        this.kickMessage = kickMessage;
    }

    public void allow() {
        loginResult = Result.ALLOWED;
        kickMessage = "";
    }

    public void disallow(Result result, String message) {
        loginResult = result;
        kickMessage = message;
    }

    public enum Result {
        ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
    }
}
