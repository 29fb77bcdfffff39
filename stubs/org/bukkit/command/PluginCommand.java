// Stand-in for the host server API (a command a plug-in declares), written from what this plug-in calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    // runs the executor; when it returns false the usage ("<command>" replaced by the label) is sent
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null) return false;
        boolean ok = executor.onCommand(sender, this, label, args);
        if (!ok && getUsage().length() > 0) {
            for (String line : getUsage().replace("<command>", label).split("\n")) sender.sendMessage(line);
        }
        return ok;
    }

    // the tab completer's answer, or nothing when the command has none
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> r = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
        return r == null ? new ArrayList<String>() : r;
    }
}
