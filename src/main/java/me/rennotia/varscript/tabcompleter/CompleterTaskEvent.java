/*
 * Offers the EventType constant names that start with the last argument once it is upper-cased, in
 * the order the constants are declared.
 */
package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.rennotia.varscript.utils.event.BukkitListenerFormer.EventType;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the last word with the names of the event types.
 */
public class CompleterTaskEvent implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> found = new ArrayList<String>();
        // Locale.ROOT keeps upper-casing the same on every server locale, so "i" always becomes
        // "I".
        String w = args.length==0 ? "" : args[args.length-1].toUpperCase(Locale.ROOT);
        // An empty word matches every name.
        for(EventType e : EventType.values()) if(e.name().startsWith(w)) found.add(e.name());
        return found;
    }
}
