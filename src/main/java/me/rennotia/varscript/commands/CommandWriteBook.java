/*
 * Replaces the pages of the held book with the sender's buffer text, then reports how many pages
 * the book edit holds afterwards.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.minecraft.BookEdit;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * vswbook: book in hand: pages = buffer.
 */
public class CommandWriteBook implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length!=0) return false;
        ItemStack book = Carriers.getBook(sender);
        if(book==null) return true;
        // The buffer is read from the runtime directly, not through Carrier.
        String text = Varscript.plugin.getRuntime().getBuffer(sender);
        BookEdit edit = new BookEdit(book);
        edit.setText(text);
        // The page count is read after setText, so it reflects how the text was split into pages.
        sender.sendMessage("buffer written to book (" + edit.getPages().size() + " pages)");
        return true;
    }
}
