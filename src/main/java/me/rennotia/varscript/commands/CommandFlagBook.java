/*
 * Marks the book the sender holds as a program book and, when a number is given, sets its charges,
 * then reports the charges the book edit reads back.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.utils.minecraft.BookEdit;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * vsbookflag [CHARGES]: flags the book in hand as a program book, with charges when given.
 */
public class CommandFlagBook implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // More than one argument, or one that is not an integer, returns false so Bukkit shows
        // usage.
        if(args.length>1) return false;
        int charges = 0;
        if(args.length==1) try{
            charges = Integer.parseInt(args[0]);
        } catch (NumberFormatException e){
            return false;
        }
        ItemStack book = Carriers.getBook(sender);
        // With no book, true is returned so no usage text follows.
        if(book==null) return true;
        BookEdit edit = new BookEdit(book);
        edit.setFlagged(true);
        // Charges change only when an argument was given; otherwise the book keeps its current
        // count, which getCharges then reports.
        if(args.length==1) edit.setCharges(charges);
        sender.sendMessage("book flagged as a program book (charges: " + edit.getCharges() + ")");
        return true;
    }
}
