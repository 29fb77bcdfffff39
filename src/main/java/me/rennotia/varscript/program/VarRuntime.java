/*
 * Holds the opcode table and compiler built by initialize(), a sorted map of live programs keyed
 * by an increasing id, and one text buffer per sender name. Text becomes bytecode through toCode,
 * a program is registered by create and run on the calling thread by run, and start does both. A
 * program takes itself out of the map through remove when it stops or when its last thread and
 * listener are gone. initialize() has to run before toCode, getCompiler or getCommandList give
 * anything but null.
 */
package me.rennotia.varscript.program;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;

import me.rennotia.varscript.bytecode.API.VaultChat;
import me.rennotia.varscript.bytecode.API.VaultPermissions;
import me.rennotia.varscript.bytecode.data.MainArray;
import me.rennotia.varscript.bytecode.data.MainLiteral;
import me.rennotia.varscript.bytecode.data.MainLogic;
import me.rennotia.varscript.bytecode.data.MainMathematic;
import me.rennotia.varscript.bytecode.data.MainStack;
import me.rennotia.varscript.bytecode.data.MainString;
import me.rennotia.varscript.bytecode.data.MainStructure;
import me.rennotia.varscript.bytecode.data.MainWhile;
import me.rennotia.varscript.bytecode.data.SubWhile;
import me.rennotia.varscript.bytecode.event.SubEvent;
import me.rennotia.varscript.bytecode.java.SubLaunch;
import me.rennotia.varscript.bytecode.java.SubReflections;
import me.rennotia.varscript.bytecode.java.SubSystem;
import me.rennotia.varscript.bytecode.minecraft.MainBlock;
import me.rennotia.varscript.bytecode.minecraft.MainEntity;
import me.rennotia.varscript.bytecode.minecraft.MainInventory;
import me.rennotia.varscript.bytecode.minecraft.MainItem;
import me.rennotia.varscript.bytecode.minecraft.MainLocation;
import me.rennotia.varscript.bytecode.minecraft.MainOffline;
import me.rennotia.varscript.bytecode.minecraft.MainVector;
import me.rennotia.varscript.bytecode.minecraft.SubBlock;
import me.rennotia.varscript.bytecode.minecraft.SubItem;
import me.rennotia.varscript.bytecode.minecraft.SubLiving;
import me.rennotia.varscript.bytecode.minecraft.SubSpecialEntity;
import me.rennotia.varscript.bytecode.minecraft.SubWorld;
import me.rennotia.varscript.compiler.rpn.RpnCompiler;
import me.rennotia.varscript.utils.StringUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;

/**
 * Keeps the opcode table, the compiler, the running programs by id and each sender's buffer.
 */
public class VarRuntime {

    /**
     * Pushed by opcode 0x0D; new for each runtime.
     */
    public final java.util.UUID UUID = java.util.UUID.randomUUID();

    private VarCommandList commandList;
    private RpnCompiler compiler;
    /**
     * A concurrent sorted map keeps ids in ascending order and tolerates removal during iteration,
     * which terminate needs because each stop() removes its own entry while the loop is still
     * running.
     */
    private final Map<Integer, VarProgram> programs = new ConcurrentSkipListMap<Integer, VarProgram>();
    /**
     * Keyed by sender name, so a sender who leaves and returns under the same name finds the same
     * buffer; read and written only inside the synchronized getBuffer and setBuffer.
     */
    private final Map<String, String> buffers = new HashMap<String, String>();
    /**
     * Ids start at 1 and are not reused within one runtime; getAndIncrement keeps them unique when
     * programs are created from several threads.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Builds the opcode table from every group of opcodes in bytecode/.
     */
    public void initialize() {
        // The table is filled in a local and published only after every group has applied, so
        // commandList stays null or keeps its old table if an apply throws.
        VarCommandList clist = new VarCommandList();
        MainArray.apply(clist);
        MainLiteral.apply(clist);
        MainLogic.apply(clist);
        MainMathematic.apply(clist);
        MainStack.apply(clist);
        MainString.apply(clist);
        MainStructure.apply(clist);
        MainWhile.apply(clist);
        SubWhile.apply(clist);
        SubEvent.apply(clist);
        SubLaunch.apply(clist);
        SubReflections.apply(clist);
        SubSystem.apply(clist);
        MainBlock.apply(clist);
        MainEntity.apply(clist);
        MainInventory.apply(clist);
        MainItem.apply(clist);
        MainLocation.apply(clist);
        MainOffline.apply(clist);
        MainVector.apply(clist);
        SubBlock.apply(clist);
        SubItem.apply(clist);
        SubLiving.apply(clist);
        SubSpecialEntity.apply(clist);
        SubWorld.apply(clist);
        VaultChat.apply(clist);
        VaultPermissions.apply(clist);
        commandList = clist;
        compiler = new RpnCompiler();
    }

    /**
     * Stops every program, which unregisters its listeners.
     */
    public void terminate() {
        // Each stop() unregisters that program's listeners and calls remove, changing the map
        // under this loop, which the concurrent map allows.
        for (VarProgram p : programs.values()) p.stop();
    }

    public VarCommandList getCommandList() {
        return commandList;
    }

    public RpnCompiler getCompiler() {
        return compiler;
    }

    public VarProgram getProgram(int id) {
        return programs.get(id);
    }

    public Map<Integer, VarProgram> getPrograms() {
        return programs;
    }

    public synchronized String getBuffer(CommandSender sender) {
        String text = buffers.get(sender.getName());
        // A sender with no stored buffer reads an empty string, not null.
        return text == null ? "" : text;
    }

    public synchronized void setBuffer(CommandSender sender, String text) {
        buffers.put(sender.getName(), text);
    }

    /**
     * Text of a book, sign or buffer: coded bytes when any char is above 0xFF, else source that is
     * compiled.
     */
    public byte[] toCode(String text) {
        // A single char above 0xFF anywhere makes the whole text coded bytes; plain source such as
        // "1 2 +" has none and goes to the compiler, and so does empty text.
        for (int i = 0; i < text.length(); i++)
            if (text.charAt(i) > 0xFF) return StringUtils.decodeBytes(text);
        return compiler.compile(text);
    }

    public VarProgram create(byte[] code, VarCaller caller) {
        VarProgram p = new VarProgram(this, nextId.getAndIncrement(), code, caller);
        programs.put(p.getId(), p);
        return p;
    }

    /**
     * Runs the program's main thread from address 0 on the calling thread, with params (may be
     * null) on its main stack. With report, the caller is told that it started and, when the main
     * thread ends, what it left or the error that stopped it.
     */
    public void run(VarProgram p, Event event, List<Object> params, boolean report) {
        try {
            // The "started" line goes out before the main thread exists, so it comes ahead of any
            // result or error line.
            if (report) p.caller.send("program #" + p.getId() + " started");
            VarThread t = p.newMainThread(report);
            // addAll appends in list order, so the last element of params ends up on top of the
            // stack.
            if (params != null) t.mainStack.addAll(params);
            new VarSyncHandler(t).handle(event);
        } catch (Throwable e) {
            // Any throwable goes to fail, which keeps only the first error, reports it when report
            // was set and stops the program.
            p.fail(e);
        }
    }

    public VarProgram start(byte[] code, VarCaller caller, Event event, List<Object> params, boolean report) {
        VarProgram p = create(code, caller);
        // The program is returned even if it already failed or ended; getError and isRunning tell
        // which.
        run(p, event, params, report);
        return p;
    }

    void remove(VarProgram p) {
        programs.remove(p.getId());
    }
}
