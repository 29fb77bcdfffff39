package me.rennotia.varscript.commands;

import java.nio.charset.StandardCharsets;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vswfile NAME: a file under the plugin's data folder takes the buffer's text.
 */
public class CommandWriteFile implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        Carrier.writeFile(sender, args[0], Carrier.buffer(sender).getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
