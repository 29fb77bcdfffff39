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
import org.bukkit.event.block.BlockRedstoneEvent;

/**
 * Redstone powers a flagged sign: its text runs with the sign's block as caller.
 */
public class BlockPowerListener implements Listener {

    public BlockPowerListener(){
        Bukkit.getPluginManager().registerEvents(this, Varscript.plugin);
    }

    @EventHandler
    public void onPower(BlockRedstoneEvent event){
        // only when the power comes on, not when it goes off
        if(event.getOldCurrent()!=0 || event.getNewCurrent()==0) return;
        Block block = event.getBlock();
        if(!Carriers.isSign(block) || !SignFlags.isFlagged(block)) return;
        ProgramCarrier.run(Carriers.getText((Sign) block.getState()), new VarCaller(block), null, event);
    }
}
