package me.rennotia.varscript.utils.event;

import org.bukkit.event.Event;

/**
 * What a listener made by BukkitListenerFormer does with each event it gets.
 */
public interface BukkitEventHandler {
    void handle(Event event);
}
