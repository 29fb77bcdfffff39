/*
 * Copies the text of the sign the sender looks at into the sender's buffer, and the command
 * returns whatever Carrier.toBuffer returns.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vssign: buffer = lines of the sign the player looks at, joined.
 */
public class CommandReadSign implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any argument is a usage error.
        if(args.length!=0) return false;
        Sign sign = Carriers.getSign(sender);
        // With no sign, true is returned so no usage text is shown.
        if(sign==null) return true;
        String text = Carriers.getText(sign);
        return Carrier.toBuffer(sender, text);
    }
}
