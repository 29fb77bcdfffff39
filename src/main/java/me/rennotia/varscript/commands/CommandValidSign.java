/*
 * Compiles the text of the sign the sender looks at and reports the bytecode size or the compile
 * error, leaving the sign unchanged.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.exception.CompileException;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsvalidsign: compiles the sign looked at and says whether it is valid, or where it fails.
 */
public class CommandValidSign implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length!=0) return false;
        // With no sign, true is returned so no usage text follows.
        Sign sign = Carriers.getSign(sender);
        if(sign==null) return true;
        try{
            // Only compile errors are caught here; any other exception from toCode is not handled
            // in this method.
            byte[] code = Varscript.plugin.getRuntime().toCode(Carriers.getText(sign));
            sender.sendMessage("sign is valid (" + code.length + " bytes)");
        } catch (CompileException e){
            sender.sendMessage("sign is not valid: " + e.getMessage());
        }
        return true;
    }
}
