package me.rennotia.varscript.listener;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.program.VarRuntime;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Runs the text of a flagged book or sign, the part the three listeners share.
 */
final class ProgramCarrier {

    private ProgramCarrier(){}

    /**
     * Runs the text (source or coded bytes) with that caller and that book as the program's current
     * book (null for a sign). A text that does not compile is reported to the caller.
     */
    static void run(String text, VarCaller caller, ItemStack book, Event event){
        VarRuntime runtime = Varscript.plugin.getRuntime();
        byte[] code;
        try{
            code = runtime.toCode(text);
        } catch (RuntimeException e){
            caller.send("compile error: " + e.getMessage());
            return;
        }
        VarProgram p = runtime.create(code, caller);
        p.book = book;
        runtime.run(p, event, null, true);
    }
}
