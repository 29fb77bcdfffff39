/*
 * Sets the sender's buffer to all arguments joined by single spaces, so vscopy 1 2 + buffers "1 2
 * +".
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vscopy TEXT...: the buffer takes the arguments, joined by spaces.
 */
public class CommandReadText implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // At least one argument is needed; none returns false for usage.
        if(args.length<1) return false;
        return Carrier.toBuffer(sender, StringUtils.joinStrings(args, " "));
    }
}
