/*
 * Reads a config key and a value from the command arguments, turns the value into a Boolean when
 * the key's default is a Boolean, stores it through the plugin's config and echoes what was
 * stored.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.config.VarConfigQuery;
import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vssetconfig KEY VALUE: sets a config value and saves config.yml. The value takes the type of the
 * key's default, so DEBUG stays a Boolean.
 */
public class CommandConfigSet implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Fewer than two arguments returns false, so Bukkit shows the command's usage text.
        if(args.length<2) return false;
        VarConfigQuery query = VarConfigQuery.getByKey(args[0]);
        if(query==null){
            sender.sendMessage("no config key " + args[0]);
            return true;
        }
        // Everything from the second argument on is the value, so spaces survive: vssetconfig KEY
        // a b stores the text "a b".
        String text = StringUtils.joinStrings(args, " ", 1);
        Object value = text;
        // Only Boolean defaults are converted; every other key stores the joined String, whatever
        // its default's type.
        if(query.defaultValue instanceof Boolean){
            // Any text other than true or false, case ignored, is rejected before anything is
            // stored.
            if(!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false")){
                sender.sendMessage(query.key + " must be true or false");
                return true;
            }
            value = Boolean.valueOf(text);
        }
        Varscript.plugin.getVarConfig().setValue(query, value);
        sender.sendMessage(query.key + ": " + value);
        return true;
    }
}
