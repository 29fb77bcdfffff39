/*
 * Routes completion by argument position: first a task id, then one of four keywords, then the
 * event, condition or action completer picked by the second argument.
 */
package me.rennotia.varscript.tabcompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * task ID event|condition|action|remove ...: completes the ID, the word after it, then the event,
 * the condition or the action.
 */
public class CompleterTask implements TabCompleter {

    /**
     * Suggestions for the second argument, offered in this order.
     */
    private static final String[] WORDS = {"event", "condition", "action", "remove"};

    private final SubCompleterInteger id;
    private final CompleterTaskEvent event;
    private final CompleterTaskCondition condition;
    private final CompleterTaskAction action;

    public CompleterTask(SubCompleterInteger id, CompleterTaskEvent event, CompleterTaskCondition condition, CompleterTaskAction action){
        this.id = id;
        this.event = event;
        this.condition = condition;
        this.action = action;
    }

    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> found = new ArrayList<String>();
        // The id is extended one digit further, so "1" offers 10 to 19.
        if(args.length==1) return id.complete(args[0]);
        if(args.length==2) {
            // The keyword is matched as a case-insensitive prefix, so "c" offers only "condition".
            for(String w : WORDS) if(w.startsWith(args[1].toLowerCase())) found.add(w);
            return found;
        }
        // An event takes exactly one word, so past the third argument "event" gets nothing.
        if(args.length==3 && args[1].equalsIgnoreCase("event")) return event.onTabComplete(sender, command, alias, args);
        // Condition and action receive the whole args array and complete only its last word, so
        // every further word is completed as well.
        if(args.length>=3 && args[1].equalsIgnoreCase("condition")) return condition.onTabComplete(sender, command, alias, args);
        if(args.length>=3 && args[1].equalsIgnoreCase("action")) return action.onTabComplete(sender, command, alias, args);
        // "remove" or an unknown second word leaves the list empty.
        return found;
    }
}
