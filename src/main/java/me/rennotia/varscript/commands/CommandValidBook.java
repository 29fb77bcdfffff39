/*
 * Compiles the held book's text through the runtime and reports either the bytecode length or the
 * compile error message, without running or storing the code.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.exception.CompileException;
import me.rennotia.varscript.utils.minecraft.BookEdit;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * vsvalidbook: compiles the book in hand and says whether it is valid, or where it fails.
 */
public class CommandValidBook implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The command takes no arguments.
        if(args.length!=0) return false;
        ItemStack book = Carriers.getBook(sender);
        if(book==null) return true;
        try{
            // A successful compile reports its size, for example "book is valid (12 bytes)"; a
            // CompileException selects the failure message instead.
            byte[] code = Varscript.plugin.getRuntime().toCode(new BookEdit(book).getText());
            sender.sendMessage("book is valid (" + code.length + " bytes)");
        } catch (CompileException e){
            sender.sendMessage("book is not valid: " + e.getMessage());
        }
        return true;
    }
}
