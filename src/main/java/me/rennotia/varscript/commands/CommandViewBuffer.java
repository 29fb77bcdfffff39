/*
 * Sends the sender's buffer back to them as one message, unchanged, ignoring any arguments and
 * returning true.
 */
package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vspaste: shows the buffer.
 */
public class CommandViewBuffer implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        sender.sendMessage(Carrier.buffer(sender));
        return true;
    }
}
