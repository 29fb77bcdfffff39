package me.rennotia.varscript.program;

/**
 * One opcode: what it does to the thread that a handler runs.
 */
public interface VarCommand {
    void apply(VarHandler handler);
}
