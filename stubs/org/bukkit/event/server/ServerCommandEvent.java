// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public class ServerCommandEvent extends ServerEvent {
    private CommandSender sender;
    private String command;

    public ServerCommandEvent(CommandSender sender, String command) {
        this.sender = sender;
        this.command = command;
    }

    public CommandSender getSender() {
        return sender;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
