/*
 * Compiles the sender's buffer as source and runs the resulting bytecode, returning whatever
 * Carrier.run returns.
 */
package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vscmprun: compiles the buffer and runs it.
 */
public class CommandRunClipboard implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Each call compiles again.
        return Carrier.run(sender, Carrier.compile(sender, Carrier.buffer(sender)));
    }
}
