package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vswfilebin NAME: a file takes the bytes coded in the buffer.
 */
public class CommandWriteFileBin implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        Carrier.writeFile(sender, args[0], StringUtils.decodeBytes(Carrier.buffer(sender)));
        return true;
    }
}
