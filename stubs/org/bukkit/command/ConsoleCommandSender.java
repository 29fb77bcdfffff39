// Stand-in for the host server API (the server console), written from what this plug-in calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
