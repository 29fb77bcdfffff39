package me.rennotia.varscript.program;

/**
 * Runs a thread on the server's main thread (the caller makes sure of that: a command, an event,
 * a scheduled task).
 */
public class VarSyncHandler extends VarHandler {

    public VarSyncHandler(VarThread thread) {
        super(thread);
    }

    public boolean isAsynchronous() {
        return false;
    }
}
