/*
 * Keeps numbered event tasks in this executor and binds each to a Bukkit event listener. The
 * command creates a task the first time an id is named, sets its event type, condition or action
 * source, compiles any source at once, and arms the listener again after each change. When the
 * event fires, the task runs its compiled condition through the runtime and runs the action only
 * when the condition's result ends with Boolean TRUE. Tasks are held only in this executor's map.
 */
package me.rennotia.varscript.commands;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.utils.StringUtils;
import me.rennotia.varscript.utils.event.BukkitEventHandler;
import me.rennotia.varscript.utils.event.BukkitEventListener;
import me.rennotia.varscript.utils.event.BukkitListenerFormer;
import me.rennotia.varscript.utils.event.BukkitListenerFormer.EventType;
import me.rennotia.varscript.utils.exception.CompileException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;

/**
 * task: lists the event tasks; task ID event EVENTTYPE, task ID condition SOURCE..., task ID
 * action SOURCE..., task ID remove. A task with an event and an action runs, on each such event,
 * its condition (empty means true) and, when that leaves TRUE on top, its action.
 */
public class CommandTask implements CommandExecutor {

    /**
     * A TreeMap lists tasks in ascending id order: tasks added as 10, 2 and 7 list as 2, 7, 10.
     */
    private final Map<Integer, Task> tasks = new TreeMap<Integer, Task>();

    /**
     * Holds one task's sources, their bytecode and its listener, and handles the events that
     * listener delivers.
     */
    private class Task implements BukkitEventHandler {
        final int id;
        /**
         * Built from the sender who first named this id; later edits from other senders keep this
         * caller, so error messages go to it.
         */
        VarCaller caller;
        EventType event;
        /**
         * The sources are kept for display; an empty string means the part is not set.
         */
        String condition = "", action = "";
        /**
         * Null bytecode means no code: a null condition lets the action run on every event, and a
         * null action keeps the task from listening.
         */
        byte[] conditionCode, actionCode;
        BukkitEventListener listener;

        Task(int id, CommandSender sender){
            this.id = id;
            this.caller = new VarCaller(sender);
        }

        // listens again with the task's current event, once it has an event and an action
        void arm(){
            // Unregistering first means a change of event never leaves an old listener attached,
            // so arm can be called after every edit.
            disarm();
            // A task missing its event or its action stays stored but does not listen.
            if(event==null || actionCode==null) return;
            listener = BukkitListenerFormer.getListener(event, this);
            listener.register();
        }

        void disarm(){
            if(listener!=null) listener.unregister();
            listener = null;
        }

        /**
         * The condition and the action each start as a separate program, with the event passed in.
         */
        public void handle(Event e){
            if(conditionCode!=null){
                VarProgram c = Varscript.plugin.getRuntime().start(conditionCode, caller, e, null, false);
                // A condition error is reported to the task's caller and the action is skipped.
                if(c.getError()!=null){
                    caller.send("task " + id + " condition error: " + c.getError().getMessage());
                    return;
                }
                List<Object> result = c.getResult();
                // The action runs only if the last result element is Boolean TRUE: a result of [5,
                // true] passes, while [true, 5], an empty list or null stops it.
                if(result==null || result.isEmpty() || !Boolean.TRUE.equals(result.get(result.size()-1))) return;
            }
            VarProgram a = Varscript.plugin.getRuntime().start(actionCode, caller, e, null, false);
            // Action errors are only reported to the caller.
            if(a.getError()!=null) caller.send("task " + id + " action error: " + a.getError().getMessage());
        }

        public String toString(){
            // Shows "-" for each unset part and marks a task that has a registered listener.
            return "task " + id + ": event " + (event==null ? "-" : event.name())
                    + ", condition " + (condition.isEmpty() ? "-" : condition)
                    + ", action " + (action.isEmpty() ? "-" : action)
                    + (listener==null ? "" : " (listening)");
        }
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments, tasks are listed in id order.
        if(args.length==0){
            if(tasks.isEmpty()) sender.sendMessage("no tasks");
            for(Task t : tasks.values()) sender.sendMessage(t.toString());
            return true;
        }
        // An id with no subcommand is a usage error.
        if(args.length<2) return false;
        int id;
        try{
            id = Integer.parseInt(args[0]);
        } catch (NumberFormatException e){
            return false;
        }
        String what = args[1].toLowerCase();
        // The source is every argument after the subcommand, joined by spaces; remove and event do
        // not use it.
        String source = StringUtils.joinStrings(args, " ", 2);
        Task task = tasks.get(id);
        if(what.equals("remove")){
            if(task==null) { sender.sendMessage("no task " + id); return true; }
            // The listener is unregistered before the task leaves the map, so no listener is left
            // attached for a task that can no longer be reached.
            task.disarm();
            tasks.remove(id);
            sender.sendMessage("task " + id + " removed");
            return true;
        }
        if(!what.equals("event") && !what.equals("condition") && !what.equals("action")) return false;
        // event needs exactly one event name after it.
        if(what.equals("event") && args.length!=3) return false;
        byte[] code = null;
        // Compiling before the task is touched means a compile error leaves the task unchanged and
        // creates no new task; an empty source compiles nothing, so the code stays null and the
        // condition or action is cleared.
        if(!what.equals("event") && !source.isEmpty()) try{
            code = Varscript.plugin.getRuntime().getCompiler().compile(source);
        } catch (CompileException e){
            sender.sendMessage("compile error: " + e.getMessage());
            return true;
        }
        EventType type = null;
        if(what.equals("event")){
            type = EventType.getByString(args[2]);
            // An unknown event name is reported before any task is created.
            if(type==null) { sender.sendMessage("no event " + args[2]); return true; }
        }
        // The first mention of an id creates the task, with this sender as its caller.
        if(task==null) tasks.put(id, task = new Task(id, sender));
        if(type!=null) task.event = type;
        if(what.equals("condition")) { task.condition = source; task.conditionCode = code; }
        if(what.equals("action")) { task.action = source; task.actionCode = code; }
        // Arming after every edit registers a listener once the task has both an event and an
        // action: "task 1 event X" followed by "task 1 action ..." starts listening on the second
        // command.
        task.arm();
        sender.sendMessage(task.toString());
        return true;
    }
}
