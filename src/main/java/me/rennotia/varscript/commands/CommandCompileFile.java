package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vscmpfile NAME: the buffer takes the bytecode of a file's source, coded as text.
 */
public class CommandCompileFile implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if(args.length<1) return false;
        byte[] code = Carrier.compile(sender, Carrier.text(Carrier.readFile(sender, args[0])));
        return Carrier.toBuffer(sender, code==null ? null : StringUtils.codeBytes(code));
    }
}
