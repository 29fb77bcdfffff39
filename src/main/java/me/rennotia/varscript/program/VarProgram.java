package me.rennotia.varscript.program;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.event.BukkitEventListener;

import org.bukkit.inventory.ItemStack;

/**
 * Bytecode and its caller, run in threads. The program ends when its threads have ended and it has
 * no listeners, or on stop().
 */
public class VarProgram {

    public final VarCaller caller;
    /**
     * The program's current book (CHARGES and the like act on it), or null.
     */
    public ItemStack book;

    private final VarRuntime runtime;
    private final int id;
    private final byte[] code;
    private final Map<Integer, VarThread> threads = new LinkedHashMap<Integer, VarThread>();
    private final Map<Integer, BukkitEventListener> listeners = new LinkedHashMap<Integer, BukkitEventListener>();
    private int nextThread = 0, nextListener = 0;
    private VarThread mainThread;
    private volatile boolean running = true;
    private boolean report;
    private List<Object> result;
    private Throwable error;

    VarProgram(VarRuntime runtime, int id, byte[] code, VarCaller caller) {
        this.runtime = runtime;
        this.id = id;
        this.code = code;
        this.caller = caller;
    }

    public int getId() {
        return id;
    }

    public VarRuntime getRuntime() {
        return runtime;
    }

    /**
     * The main stack of the main thread: what it left once it has ended, else what it holds now
     * (a paused program). Null before it has run.
     */
    public synchronized List<Object> getResult() {
        if (result != null) return result;
        if (mainThread == null) return null;
        return new ArrayList<Object>(mainThread.mainStack);
    }

    public synchronized Throwable getError() {
        return error;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized VarThread newThread(int address) {
        VarThread t = new VarThread(this, nextThread++, address);
        threads.put(t.getId(), t);
        return t;
    }

    synchronized VarThread newMainThread(boolean report) {
        this.report = report;
        mainThread = newThread(0);
        return mainThread;
    }

    public synchronized int addListener(BukkitEventListener listener) {
        int lid = nextListener++;
        listeners.put(lid, listener);
        return lid;
    }

    public void removeListener(int lid) {
        BukkitEventListener listener;
        synchronized (this) {
            listener = listeners.remove(lid);
        }
        if (listener != null) listener.unregister();
        checkEnd();
    }

    /**
     * Past the end the code reads as zeros: coded text loses a last zero byte
     * (StringUtils.decodeBytes), and this gives it back.
     */
    public byte getCode(int adr) {
        return adr < code.length ? code[adr] : 0;
    }

    public void setCode(int adr, byte b) {
        code[adr] = b;
    }

    int getCodeLength() {
        return code.length;
    }

    /**
     * Stops every thread and unregisters every listener.
     */
    public void stop() {
        List<BukkitEventListener> removed;
        synchronized (this) {
            running = false;
            threads.clear();
            removed = new ArrayList<BukkitEventListener>(listeners.values());
            listeners.clear();
        }
        for (BukkitEventListener l : removed) l.unregister();
        runtime.remove(this);
    }

    /**
     * Called by a handler when its thread has ended (not when it handed the thread on).
     */
    void threadEnded(VarThread t) {
        boolean reportResult = false;
        synchronized (this) {
            threads.remove(t.getId());
            // a stopped program reports nothing more
            if (t == mainThread && error == null && running) {
                result = new ArrayList<Object>(t.mainStack);
                reportResult = report;
            }
        }
        if (reportResult) caller.send("program #" + id + ": " + Converter.toView(result, caller));
        checkEnd();
    }

    /**
     * An error stops the program and reaches its caller.
     */
    void fail(Throwable t) {
        boolean reportError;
        synchronized (this) {
            if (error != null || !running) return;
            error = t;
            reportError = report;
        }
        if (Varscript.plugin.isDebug()) {
            Varscript.plugin.getLogger().log(java.util.logging.Level.WARNING, "program #" + id + " error", t);
        }
        if (reportError) caller.send("program #" + id + " error: " + message(t));
        stop();
    }

    static String message(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }

    private void checkEnd() {
        synchronized (this) {
            if (!threads.isEmpty() || !listeners.isEmpty()) return;
            running = false;
        }
        runtime.remove(this);
    }
}
