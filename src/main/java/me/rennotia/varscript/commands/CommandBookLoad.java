/*
 * Checks the argument count, that the sender is a player and that the saved file exists. It then
 * puts the book from BookEdit.load into the player's inventory and reports any failure to the
 * sender.
 */
package me.rennotia.varscript.commands;

import java.io.File;
import java.io.IOException;

import me.rennotia.varscript.utils.minecraft.BookEdit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * vsloadbook NAME: gives the player the book kept under NAME.
 */
public class CommandBookLoad implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false lets Bukkit show the command's usage.
        if(args.length!=1) return false;
        if(!(sender instanceof Player)) { sender.sendMessage("only a player can do this"); return true; }
        File file = BookEdit.file(args[0]);
        if(!file.isFile()) { sender.sendMessage("no book saved as " + args[0]); return true; }
        try{
            ((Player) sender).getInventory().addItem(BookEdit.load(file));
            sender.sendMessage("book " + args[0] + " loaded");
        } catch (IOException e){
            sender.sendMessage("can not load book " + args[0] + ": " + e.getMessage());
        }
        // Every path past the argument check returns true, even on failure.
        return true;
    }
}
