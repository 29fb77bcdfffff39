/*
 * Goes through the compiler's operands once, collecting either every distinct tag or, when a tag
 * is given, the distinct names of the operands that carry it.
 */
package me.rennotia.varscript.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vstag [TAG]: the names of the operands with that tag; without a tag, every tag.
 */
public class CommandViewHelpTag implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        List<String> found = new ArrayList<String>();
        for(RpnOperand o:Varscript.plugin.getRuntime().getCompiler().getOperands()){
            // Tags are stored as one space-separated string; an empty string splits into a single
            // empty entry, which the no-argument branch skips.
            List<String> tags = Arrays.asList(o.tags.split(" "));
            if(args.length<1){
                for(String t:tags) if(!t.isEmpty() && !found.contains(t)) found.add(t);
            }
            else if(tags.contains(args[0].toLowerCase()) && !found.contains(o.name)) found.add(o.name);
        }
        // Without a tag the list holds tags; with one it holds operand names, each in the order
        // first seen.
        if(args.length<1) sender.sendMessage("tags: " + StringUtils.joinStrings(found, " "));
        else if(found.isEmpty()) sender.sendMessage("no operand with tag " + args[0]);
        else sender.sendMessage(args[0] + ": " + StringUtils.joinStrings(found, " "));
        return true;
    }
}
