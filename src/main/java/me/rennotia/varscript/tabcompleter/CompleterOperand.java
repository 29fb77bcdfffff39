/*
 * Completes the single argument of vsoperand with operand spellings of every output type from the
 * shared CompleterVarscript.
 */
package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * vsoperand [NAME]: completes the operand's spelling.
 */
public class CompleterOperand implements TabCompleter {

    private final CompleterVarscript operands;

    public CompleterOperand(CompleterVarscript operands){
        this.operands = operands;
    }

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // No argument or more than one gets an empty, modifiable list.
        if(args.length!=1) return new ArrayList<String>();
        return operands.complete(args[0], null);
    }
}
