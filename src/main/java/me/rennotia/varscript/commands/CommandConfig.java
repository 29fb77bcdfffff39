/*
 * Answers vsconfig by sending one line per config query constant, in the enum's declared order,
 * each as its key, a colon and the value the plugin's current config returns for it.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.config.VarConfigQuery;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsconfig: shows each config key and its value.
 */
public class CommandConfig implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Arguments are ignored, and the command always returns true.
        for(VarConfigQuery q:VarConfigQuery.values())
            sender.sendMessage(q.key + ": " + Varscript.plugin.getVarConfig().getValue(q));
        return true;
    }
}
