// Stand-in for the host server API (a command), written from what this plug-in calls.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
    private final String name;
    private String description;
    private String usage;

    protected Command(String name, String description, String usage) {
        this.name = name;
        this.description = description == null ? "" : description;
        this.usage = usage == null ? "/" + name : usage;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getUsage() {
        return usage;
    }

    public Command setUsage(String usage) {
        this.usage = usage;
        return this;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);

    public abstract List<String> tabComplete(CommandSender sender, String alias, String[] args);
}
