package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vscmp: the buffer takes the bytecode of its source, coded as text.
 */
public class CommandCompileClipboard implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        byte[] code = Carrier.compile(sender, Carrier.buffer(sender));
        return Carrier.toBuffer(sender, code==null ? null : StringUtils.codeBytes(code));
    }
}
