package me.rennotia.varscript.bytecode.data;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Whiler;

/**
 * Registers the loop opcodes around SubWhile's tasks: 0xF4 and 0xF5 open a loop, 0xF7 and 0xF9
 * leave its result and 0xF6 closes it (see RpnConstructWhiles).
 */
public class MainWhile {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // A new counter for DO; its task 0xF8 0x04 takes the two ints from the
                        // stack.
                        handler.getWhilerStack().push(new Whiler());
                    }
                }, 0xF4)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The array becomes the loop's source, listA, and its size the end.
                        handler.getWhilerStack().push(new Whiler(handler.popList()));
                    }
                }, 0xF5)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Drops the loop, leaving the stack as it is.
                        handler.getWhilerStack().pop();
                    }
                }, 0xF6)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The items that the loop collected (MATCH).
                        handler.push(handler.whilerPeek().listB);
                    }
                }, 0xF7)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The source with the values that the loop put back or sorted (EACH,
                        // SORT*).
                        handler.push(handler.whilerPeek().listA);
                    }
                }, 0xF9)
        ;
        return clist;
    }
}
