/*
 * Reads the bytes at a URL through Carrier.readURL and runs them as bytecode without compiling.
 */
package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsrunurlbin URL: runs the bytes at the URL.
 */
public class CommandRunURLBin implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // The URL argument is needed, and only the first argument is used.
        if(args.length<1) return false;
        return Carrier.run(sender, Carrier.readURL(sender, args[0]));
    }
}
