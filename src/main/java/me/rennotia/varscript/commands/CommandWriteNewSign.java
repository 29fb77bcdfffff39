/*
 * Places a standing sign above the block a player is looking at and writes the buffer onto it,
 * after checking that the sender is a player, that the text fits and that the space above is air.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * vswnewsign: places a new sign on the block the player looks at, lines = buffer.
 */
public class CommandWriteNewSign implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length!=0) return false;
        if(!(sender instanceof Player)) { sender.sendMessage("only a player can do this"); return true; }
        String text = Varscript.plugin.getRuntime().getBuffer(sender);
        // The limit is SIGN_LINE times SIGN_LINES chars; checking before placing means a buffer
        // that is too long leaves the world unchanged.
        if(text.length() > Carriers.SIGN_LINE*Carriers.SIGN_LINES){
            sender.sendMessage("buffer does not fit on a sign (" + text.length() + " of " + Carriers.SIGN_LINE*Carriers.SIGN_LINES + " chars)");
            return true;
        }
        // Looks up to 10 blocks away; a null transparency set lets Bukkit see through air only.
        Block target = ((Player) sender).getTargetBlock(null, 10);
        if(target==null || target.getType()==Material.AIR) { sender.sendMessage("you are not looking at a block"); return true; }
        Block block = target.getRelative(BlockFace.UP);
        // Only air above the target is replaced, so an existing block is never overwritten.
        if(block.getType()!=Material.AIR) { sender.sendMessage("there is no room for a sign above that block"); return true; }
        // The state is read after setType, so the cast to Sign sees the newly placed sign.
        block.setType(Material.SIGN_POST);
        Carriers.setText((Sign) block.getState(), text);
        sender.sendMessage("new sign placed at " + block.getX() + " " + block.getY() + " " + block.getZ());
        return true;
    }
}
