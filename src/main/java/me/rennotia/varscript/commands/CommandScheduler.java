/*
 * Lists the runtime's running programs, or stops one by id. With no arguments it sends each
 * program's id and its owner as shown by Converter.toView; with "stop ID" it looks the program up
 * and calls stop on it.
 */
package me.rennotia.varscript.commands;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.program.VarRuntime;
import me.rennotia.varscript.utils.Converter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * scheduler: lists the running programs (id, owner); scheduler stop ID stops one.
 */
public class CommandScheduler implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        VarRuntime runtime = Varscript.plugin.getRuntime();
        if(args.length==0){
            // The notice and the loop never both send output, since the loop has nothing to visit
            // when the map is empty.
            if(runtime.getPrograms().isEmpty()) sender.sendMessage("no running programs");
            for(VarProgram p : runtime.getPrograms().values())
                sender.sendMessage("#" + p.getId() + " " + Converter.toView(p.caller.getOwner(), p.caller));
            return true;
        }
        // Only exactly "stop ID" is accepted, with "stop" in any case; anything else, such as a
        // single argument, returns false for usage.
        if(args.length!=2 || !args[0].equalsIgnoreCase("stop")) return false;
        int id;
        try{
            id = Integer.parseInt(args[1]);
        } catch (NumberFormatException e){
            return false;
        }
        VarProgram p = runtime.getProgram(id);
        // An unknown id gets a message rather than a usage error.
        if(p==null) { sender.sendMessage("no running program #" + id); return true; }
        p.stop();
        sender.sendMessage("program #" + id + " stopped");
        return true;
    }
}
