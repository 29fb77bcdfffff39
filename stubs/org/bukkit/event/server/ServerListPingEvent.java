// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.server;

import java.net.InetAddress;

/**
 * Carries a server-list ping's address, player count, and the message of the day and player cap,
 * both of which can be changed.
 */
public class ServerListPingEvent extends ServerEvent {
    private InetAddress address;
    private String motd;
    private int numPlayers;
    private int maxPlayers;

    public ServerListPingEvent(InetAddress address, String motd, int numPlayers, int maxPlayers) {
        this.address = address;
        this.motd = motd;
        this.numPlayers = numPlayers;
        this.maxPlayers = maxPlayers;
    }

    public InetAddress getAddress() {
        return address;
    }

    public String getMotd() {
        return motd;
    }

    public void setMotd(String motd) {
        this.motd = motd;
    }

    public int getNumPlayers() {
        return numPlayers;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }
}
