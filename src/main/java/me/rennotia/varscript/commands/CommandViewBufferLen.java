/*
 * Reports the buffer's length as String.length, which counts UTF-16 chars, not bytes or code
 * points.
 */
package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vslen: shows the buffer's length in chars.
 */
public class CommandViewBufferLen implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        sender.sendMessage("buffer length: " + Carrier.buffer(sender).length());
        return true;
    }
}
