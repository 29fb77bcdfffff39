/*
 * Runs a named file's bytes directly as bytecode, with no text conversion and no compile step.
 */
package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsrunfilebin NAME: runs the bytes of a file.
 */
public class CommandRunFileBin implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Without a file name the command returns false for usage.
        if(args.length<1) return false;
        return Carrier.run(sender, Carrier.readFile(sender, args[0]));
    }
}
