// Stand-in for the host server API (event), written from what this plug-in calls.
package org.bukkit.event.server;

import org.bukkit.command.CommandSender;

public class RemoteServerCommandEvent extends ServerCommandEvent {
    public RemoteServerCommandEvent(CommandSender sender, String command) {
        super(sender, command);
    }
}
