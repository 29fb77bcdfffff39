/*
 * Reads a named file, turns its bytes into text, compiles that text and runs the bytecode,
 * returning Carrier.run's result.
 */
package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsrunfile NAME: compiles a file's text and runs it.
 */
public class CommandRunFile implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // A file name is needed.
        if(args.length<1) return false;
        return Carrier.run(sender, Carrier.compile(sender, Carrier.text(Carrier.readFile(sender, args[0]))));
    }
}
