/*
 * Runs the text of a flagged sign when a player right-clicks it, with that player as caller and no
 * book. The constructor registers the listener with the plugin manager, so creating one is enough
 * to enable it.
 */
package me.rennotia.varscript.listener;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.utils.minecraft.Carriers;
import me.rennotia.varscript.utils.minecraft.SignFlags;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * A player right-clicks a flagged sign: its text runs with the player as caller.
 */
public class InteractBlockListener implements Listener {

    public InteractBlockListener(){
        Bukkit.getPluginManager().registerEvents(this, Varscript.plugin);
    }

    @EventHandler
    public void onClick(PlayerInteractEvent event){
        // Left-clicks and clicks into the air are ignored.
        if(event.getAction()!=Action.RIGHT_CLICK_BLOCK) return;
        Block block = event.getClickedBlock();
        // The sign check comes first and makes the cast to Sign below hold.
        if(!Carriers.isSign(block) || !SignFlags.isFlagged(block)) return;
        // The event goes along so the program can read it.
        ProgramCarrier.run(Carriers.getText((Sign) block.getState()), new VarCaller(event.getPlayer()), null, event);
    }
}
