package me.rennotia.varscript.program;

/**
 * Runs a thread on a thread of its own (the opcodes that hand a thread over start it).
 */
public class VarAsyncHandler extends VarHandler {

    public VarAsyncHandler(VarThread thread) {
        super(thread);
    }

    public boolean isAsynchronous() {
        return true;
    }
}
