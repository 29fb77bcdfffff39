package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsrunurl URL: compiles the text at the URL and runs it.
 */
public class CommandRunURL implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        return Carrier.run(sender, Carrier.compile(sender, Carrier.text(Carrier.readURL(sender, args[0]))));
    }
}
