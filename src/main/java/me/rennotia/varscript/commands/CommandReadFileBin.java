package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsfilebin NAME: the buffer takes the bytes of a file, coded as text.
 */
public class CommandReadFileBin implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        byte[] bytes = Carrier.readFile(sender, args[0]);
        return Carrier.toBuffer(sender, bytes==null ? null : StringUtils.codeBytes(bytes));
    }
}
