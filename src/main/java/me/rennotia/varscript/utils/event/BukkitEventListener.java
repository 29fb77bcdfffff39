package me.rennotia.varscript.utils.event;

import me.rennotia.varscript.Varscript;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

/**
 * A listener with @EventHandler methods (made anonymously by BukkitListenerFormer) that a program
 * or a task registers and removes.
 */
public abstract class BukkitEventListener implements Listener {

    public void register() {
        Bukkit.getPluginManager().registerEvents(this, Varscript.plugin);
    }

    public void unregister() {
        HandlerList.unregisterAll(this);
    }
}
