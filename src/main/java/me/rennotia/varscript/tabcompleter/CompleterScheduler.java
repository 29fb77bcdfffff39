/*
 * Offers "stop" for the first argument and, after "stop", the ids of programs now in the runtime's
 * map whose decimal form starts with the typed text.
 */
package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.Varscript;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * scheduler [stop ID]: completes "stop", then the ids of the running programs.
 */
public class CompleterScheduler implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> found = new ArrayList<String>();
        // An empty first argument matches, so "stop" is offered before anything is typed.
        if(args.length==1 && "stop".startsWith(args[0].toLowerCase())) found.add("stop");
        if(args.length==2 && args[0].equalsIgnoreCase("stop"))
            for(Integer id : Varscript.plugin.getRuntime().getPrograms().keySet())
                if(id.toString().startsWith(args[1])) found.add(id.toString());
        return found;
    }
}
