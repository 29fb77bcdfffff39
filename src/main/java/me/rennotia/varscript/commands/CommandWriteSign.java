/*
 * Writes the buffer onto the sign the sender looks at, relying on Carriers.setText to reject text
 * that does not fit.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vswsign: sign looked at: lines = buffer.
 */
public class CommandWriteSign implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length!=0) return false;
        Sign sign = Carriers.getSign(sender);
        if(sign==null) return true;
        // The buffer is read from the runtime directly, not through Carrier.
        String text = Varscript.plugin.getRuntime().getBuffer(sender);
        try{
            Carriers.setText(sign, text);
        } catch (IllegalArgumentException e){
            sender.sendMessage("buffer does not fit on a sign (" + text.length() + " of " + Carriers.SIGN_LINE*Carriers.SIGN_LINES + " chars)");
            return true;
        }
        sender.sendMessage("buffer written to sign");
        return true;
    }
}
