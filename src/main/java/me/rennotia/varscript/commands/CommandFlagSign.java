/*
 * Marks the sign the sender looks at as a program sign, reporting success or the IOException's
 * message.
 */
package me.rennotia.varscript.commands;

import java.io.IOException;

import me.rennotia.varscript.utils.minecraft.Carriers;
import me.rennotia.varscript.utils.minecraft.SignFlags;

import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vssignflag: flags the sign looked at as a program sign.
 */
public class CommandFlagSign implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The command takes no arguments; any argument returns false and Bukkit shows usage.
        if(args.length!=0) return false;
        Sign sign = Carriers.getSign(sender);
        if(sign==null) return true;
        // The flag is set on the sign's block; an IOException is reported to the sender, and the
        // command still returns true.
        try{
            SignFlags.setFlagged(sign.getBlock());
            sender.sendMessage("sign flagged as a program sign");
        } catch (IOException e){
            sender.sendMessage("can not flag sign: " + e.getMessage());
        }
        return true;
    }
}
