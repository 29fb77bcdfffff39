/*
 * Decodes the sender's buffer from its text coding back into bytes and runs them directly as
 * bytecode, with no compile step, returning Carrier.run's result.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsrunbin: runs the bytecode coded in the buffer.
 */
public class CommandRunClipboardBin implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        return Carrier.run(sender, StringUtils.decodeBytes(Carrier.buffer(sender)));
    }
}
