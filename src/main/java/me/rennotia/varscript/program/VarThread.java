package me.rennotia.varscript.program;

import java.util.Stack;

import me.rennotia.varscript.utils.Whiler;

/**
 * One line of execution of a program: its position, main stack, call stack and loop stack.
 */
public class VarThread {

    public final VarProgram program;
    private final int id;
    private int parent = -1;
    int position;
    final Stack<Object> mainStack = new Stack<Object>();
    final Stack<Integer> callStack = new Stack<Integer>();
    final Stack<Whiler> whilerStack = new Stack<Whiler>();

    VarThread(VarProgram program, int id, int address) {
        this.program = program;
        this.id = id;
        this.position = address;
    }

    public int getId() {
        return id;
    }

    /**
     * The thread that started this one (an event listener's thread names the thread that
     * registered the listener), or -1.
     */
    public void setParent(int parent) {
        this.parent = parent;
    }
}
