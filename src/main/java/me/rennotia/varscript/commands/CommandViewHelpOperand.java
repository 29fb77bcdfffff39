/*
 * Reads the compiler's operand list and either lists the distinct operand names or sends the help
 * of every operand whose name or alias matches the argument.
 */
package me.rennotia.varscript.commands;

import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.compiler.rpn.RpnOperand;
import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * vsoperand [NAME]: the help of each operand named or spelled NAME; without a name, every
 * operand's name.
 */
public class CommandViewHelpOperand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        List<RpnOperand> operands = Varscript.plugin.getRuntime().getCompiler().getOperands();
        List<String> names = new ArrayList<String>();
        // Several operands can share a name; the contains check keeps each name once, in the order
        // first seen.
        for(RpnOperand o:operands) if(!names.contains(o.name)) names.add(o.name);
        if(args.length<1){
            sender.sendMessage("operands: " + StringUtils.joinStrings(names, " "));
            return true;
        }
        boolean found = false;
        for(RpnOperand o:operands){
            boolean match = o.name.equalsIgnoreCase(args[0]);
            // Aliases are split on single spaces and compared ignoring case, so "ADD" matches an
            // alias string "add plus".
            for(String spelling:o.alias.split(" ")) if(spelling.equalsIgnoreCase(args[0])) match = true;
            if(!match) continue;
            // Every match sends its help, so one name can print several entries.
            sender.sendMessage(o.getHelp());
            found = true;
        }
        // The not-found message appears only when no operand matched.
        if(!found) sender.sendMessage("no operand " + args[0]);
        return true;
    }
}
