/*
 * Copies the text of the held book into the sender's buffer.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.minecraft.BookEdit;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * vsbook: buffer = pages of the book in hand, joined.
 */
public class CommandReadBook implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length!=0) return false;
        ItemStack book = Carriers.getBook(sender);
        // With no book there is nothing to read; returning true avoids the usage text.
        if(book==null) return true;
        String text = new BookEdit(book).getText();
        // The command's result is whatever Carrier.toBuffer returns for this text.
        return Carrier.toBuffer(sender, text);
    }
}
