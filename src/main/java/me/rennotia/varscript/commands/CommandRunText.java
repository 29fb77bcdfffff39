/*
 * Compiles the joined arguments as source and runs them, so vsrun 1 2 + compiles the text "1 2 +".
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsrun SOURCE...: compiles the arguments and runs them.
 */
public class CommandRunText implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // An empty argument list is a usage error.
        if(args.length<1) return false;
        return Carrier.run(sender, Carrier.compile(sender, StringUtils.joinStrings(args, " ")));
    }
}
