package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsfile NAME: the buffer takes the text of a file under the plugin's data folder.
 */
public class CommandReadFile implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        return Carrier.toBuffer(sender, Carrier.text(Carrier.readFile(sender, args[0])));
    }
}
