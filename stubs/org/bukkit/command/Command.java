// Stand-in for the host server API (a command), written from what this plug-in calls.
package org.bukkit.command;

public abstract class Command {
    private String usage;

    protected Command(String name, String usage) {
        this.usage = usage == null ? "/" + name : usage;
    }

    public String getUsage() {
        return usage;
    }

}
