/*
 * With no argument, lists every event type name in enum order; with one, looks that name up and
 * sends the type's help text.
 */
package me.rennotia.varscript.commands;

import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.utils.StringUtils;
import me.rennotia.varscript.utils.event.BukkitListenerFormer.EventType;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsevent [NAME]: the help of an event type; without a name, every event type's name.
 */
public class CommandViewHelpEvent implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Any arguments after the first are ignored.
        if(args.length<1){
            List<String> names = new ArrayList<String>();
            for(EventType e:EventType.values()) names.add(e.name());
            sender.sendMessage("events: " + StringUtils.joinStrings(names, " "));
            return true;
        }
        EventType type = EventType.getByString(args[0]);
        // An unknown name gets a message rather than a usage error.
        if(type==null) sender.sendMessage("no event " + args[0]);
        else sender.sendMessage(type.getHelp());
        return true;
    }
}
