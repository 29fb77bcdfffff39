package me.rennotia.varscript.program;

import me.rennotia.varscript.Varscript;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;

/**
 * Who runs a program: a command sender (player or console) or a block (a powered sign).
 */
public class VarCaller {

    private final CommandSender sender;
    private final Block block;

    public VarCaller(CommandSender sender) {
        this.sender = sender;
        this.block = null;
    }

    public VarCaller(Block block) {
        this.sender = null;
        this.block = block;
    }

    public Object getOwner() {
        return sender != null ? sender : block;
    }

    /**
     * The player's or block's location; for the console, the spawn of the first world.
     */
    public Location getLocation() {
        if (block != null) return block.getLocation();
        if (sender instanceof Entity) return ((Entity) sender).getLocation();
        return Bukkit.getWorlds().get(0).getSpawnLocation();
    }

    /**
     * A sender gets the message; a block's messages go to the server log.
     */
    public void send(String message) {
        if (sender != null) sender.sendMessage(message);
        else Varscript.plugin.getLogger().info(message);
    }
}
