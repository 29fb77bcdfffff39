package me.rennotia.varscript.listener;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.utils.minecraft.BookEdit;
import me.rennotia.varscript.utils.minecraft.Carriers;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A player uses a flagged book: its text runs with the player as caller and the book as the
 * program's current book.
 */
public class BookUseListener implements Listener {

    public BookUseListener(){
        Bukkit.getPluginManager().registerEvents(this, Varscript.plugin);
    }

    @EventHandler
    public void onUse(PlayerInteractEvent event){
        if(event.getAction()!=Action.RIGHT_CLICK_AIR && event.getAction()!=Action.RIGHT_CLICK_BLOCK) return;
        ItemStack item = event.getPlayer().getItemInHand();
        if(!Carriers.isBook(item)) return;
        BookEdit book = new BookEdit(item);
        if(!book.isFlagged()) return;
        ProgramCarrier.run(book.getText(), new VarCaller(event.getPlayer()), item, event);
    }
}
