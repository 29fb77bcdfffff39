package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.compiler.rpn.RpnOperand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the last word with the spellings of the compiler's operands (vsrun, vshex, vscopy).
 */
public class CompleterVarscript implements TabCompleter {

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return complete(args.length==0 ? "" : args[args.length-1], null);
    }

    /**
     * The spellings that start with the word (in any case), of the operands with that output, or
     * of every operand when output is null. Operands told by a pattern have no spellings to give.
     */
    public List<String> complete(String word, String output){
        TreeSet<String> found = new TreeSet<String>();
        String w = word.toUpperCase(Locale.ROOT);
        for(RpnOperand o : Varscript.plugin.getRuntime().getCompiler().getOperands()){
            if(o.identify!=RpnOperand.Identify.ALIAS) continue;
            if(output!=null && !output.equals(o.output)) continue;
            for(String s : o.alias.split(" "))
                if(!s.isEmpty() && s.toUpperCase(Locale.ROOT).startsWith(w)) found.add(s);
        }
        return new ArrayList<String>(found);
    }
}
