/*
 * Gathers, from every compiler operand's space-separated tag string, the tags that begin with the
 * typed word ignoring case, and returns them sorted with duplicates merged.
 */
package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.compiler.rpn.RpnOperand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * vstag [TAG]: completes the tags of the compiler's operands.
 */
public class CompleterTag implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // The set sorts and merges repeats, but case-sensitively, so "Fire" and "fire" are both
        // kept.
        TreeSet<String> found = new TreeSet<String>();
        if(args.length!=1) return new ArrayList<String>();
        String w = args[0].toLowerCase();
        for(RpnOperand o : Varscript.plugin.getRuntime().getCompiler().getOperands())
            for(String t : o.tags.split(" "))
                if(!t.isEmpty() && t.toLowerCase().startsWith(w)) found.add(t);
        return new ArrayList<String>(found);
    }
}
