package me.rennotia.varscript.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vswfilecmp NAME: a file takes the bytecode of the buffer's source.
 */
public class CommandWriteFileBinFile implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        byte[] code = Carrier.compile(sender, Carrier.buffer(sender));
        if(code!=null) Carrier.writeFile(sender, args[0], code);
        return true;
    }
}
