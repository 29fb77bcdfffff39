package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsurl URL: the buffer takes the text read from the URL.
 */
public class CommandReadURL implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        return Carrier.toBuffer(sender, Carrier.text(Carrier.readURL(sender, args[0])));
    }
}
