package me.rennotia.varscript.tabcompleter;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the last word of a task's condition with the operands whose output is Boolean.
 */
public class CompleterTaskCondition implements TabCompleter {

    private final CompleterVarscript operands;

    public CompleterTaskCondition(CompleterVarscript operands){
        this.operands = operands;
    }

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return operands.complete(args.length==0 ? "" : args[args.length-1], "Boolean");
    }
}
