/*
 * Writes the item from Carriers.getBook with BookEdit.save to the file that BookEdit.file names,
 * the same file vsloadbook and opcode 0x8F 16 read.
 */
package me.rennotia.varscript.commands;

import java.io.IOException;

import me.rennotia.varscript.utils.minecraft.BookEdit;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * vssavebook NAME: keeps a copy of the book in hand under NAME in the data folder.
 */
public class CommandBookSave implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length!=1) return false;
        ItemStack book = Carriers.getBook(sender);
        // A null book ends the command with true, so no usage message is shown.
        if(book==null) return true;
        try{
            BookEdit.save(book, BookEdit.file(args[0]));
            sender.sendMessage("book saved as " + args[0]);
        } catch (IOException e){
            sender.sendMessage("can not save book " + args[0] + ": " + e.getMessage());
        }
        return true;
    }
}
