// Stand-in for the host server API (who runs a command), written from what this plug-in calls.
package org.bukkit.command;

public interface CommandSender {
    String getName();
    void sendMessage(String message);
}
