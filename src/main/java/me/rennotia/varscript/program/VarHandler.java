package me.rennotia.varscript.program;

import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.Whiler;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/**
 * Runs one thread: reads an opcode, walks the groups of the command list for multi-byte codes and
 * applies the command, until the thread ends (end of code or stop()), the program stops, or an
 * opcode hands the thread on (popVarThread).
 */
public abstract class VarHandler {

    private VarThread thread;
    private final VarProgram program;
    private Event event;
    private boolean stopped;

    protected VarHandler(VarThread thread) {
        this.thread = thread;
        this.program = thread.program;
    }

    public abstract boolean isAsynchronous();

    /**
     * Runs the thread with that event (may be null) on the calling thread. An error stops the
     * program and reaches its caller; it does not escape.
     */
    public void handle(Event event) {
        // a thread handed on to a program that has been stopped meanwhile does not run
        if (!program.isRunning()) return;
        this.event = event;
        VarThread t = thread;
        try {
            VarCommandList commands = program.getRuntime().getCommandList();
            while (thread != null && !stopped && program.isRunning()) {
                if (thread.position >= program.getCodeLength()) break;
                int start = thread.position;
                Object entry = commands.get(read());
                while (entry instanceof VarCommandList) entry = ((VarCommandList) entry).get(read());
                if (entry == null) throw new IllegalStateException("unknown opcode at " + start);
                ((VarCommand) entry).apply(this);
            }
        } catch (Throwable e) {
            program.fail(e);
        }
        // the thread has ended unless an opcode handed it on
        if (thread != null) program.threadEnded(t);
    }

    // ---- code ----

    public byte read() {
        return program.getCode(thread.position++);
    }

    public short readShort() {
        int high = read() & 0xFF;
        return (short) (high << 8 | read() & 0xFF);
    }

    /**
     * A two-byte length, then that many bytes of UTF-8 (the layout of the string literal).
     */
    public String readString() {
        byte[] data = new byte[readShort() & 0xFFFF];
        for (int i = 0; i < data.length; i++) data[i] = read();
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public int getPosition() {
        return thread.position;
    }

    public void setPosition(int position) {
        thread.position = position;
    }

    // ---- call stack ----

    public void callPush(int adr) {
        thread.callStack.push(adr);
    }

    public int callPop() {
        return thread.callStack.pop();
    }

    public int callPeek() {
        return thread.callStack.peek();
    }

    public int callSize() {
        return thread.callStack.size();
    }

    // ---- loops ----

    public Whiler whilerPeek() {
        return thread.whilerStack.peek();
    }

    public Stack<Whiler> getWhilerStack() {
        return thread.whilerStack;
    }

    // ---- threads and program ----

    public VarThread peekVarThread() {
        return thread;
    }

    /**
     * Hands the thread on: this handler stops once the current opcode returns, and the thread
     * lives on in whatever the opcode gave it to.
     */
    public VarThread popVarThread() {
        VarThread t = thread;
        thread = null;
        return t;
    }

    /**
     * The id of this handler's thread.
     */
    public int getId() {
        return thread.getId();
    }

    public VarProgram getProgram() {
        return program;
    }

    public VarRuntime getRuntime() {
        return program.getRuntime();
    }

    public VarCaller getCaller() {
        return program.caller;
    }

    public Object getOwner() {
        return program.caller.getOwner();
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Ends this handler's thread after the current opcode.
     */
    public void stop() {
        stopped = true;
    }

    public void send(Object o) {
        program.caller.send(Converter.toString(o, program.caller));
    }

    // ---- main stack ----

    public Stack<Object> getMainStack() {
        return thread.mainStack;
    }

    public int getMainStackSize() {
        return thread.mainStack.size();
    }

    public void push(Object o) {
        thread.mainStack.push(o);
    }

    public Object pop() {
        return thread.mainStack.pop();
    }

    public Object peek() {
        return thread.mainStack.peek();
    }

    public boolean popBoolean() { return Converter.toBoolean(pop(), getCaller()); }
    public int popInteger() { return Converter.toInteger(pop(), getCaller()); }
    public double popDouble() { return Converter.toDouble(pop(), getCaller()); }
    public String popString() { return Converter.toString(pop(), getCaller()); }
    public String peekString() { return Converter.toString(peek(), getCaller()); }
    public Vector popVector() { return Converter.toVector(pop(), getCaller()); }
    public Location popLocation() { return Converter.toLocation(pop(), getCaller()); }
    public Location peekLocation() { return Converter.toLocation(peek(), getCaller()); }
    public Block popBlock() { return Converter.toBlock(pop(), getCaller()); }
    public Block peekBlock() { return Converter.toBlock(peek(), getCaller()); }
    public BlockState popBlockState() { return Converter.toBlockState(pop(), getCaller()); }
    public BlockState peekBlockState() { return Converter.toBlockState(peek(), getCaller()); }
    public ItemStack popItemStack() { return Converter.toItemStack(pop(), getCaller()); }
    public ItemStack peekItemStack() { return Converter.toItemStack(peek(), getCaller()); }
    public World popWorld() { return Converter.toWorld(pop(), getCaller()); }
    public World peekWorld() { return Converter.toWorld(peek(), getCaller()); }

    /**
     * Typed as whatever the caller assigns it to (Ageable, Boat …); a wrong kind of entity fails
     * with ClassCastException there.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> T popEntity() { return (T) Converter.toEntity(pop(), getCaller()); }
    @SuppressWarnings("unchecked")
    public <T extends Entity> T peekEntity() { return (T) Converter.toEntity(peek(), getCaller()); }

    public Player popPlayer() { return Converter.toPlayer(pop(), getCaller()); }
    public Player peekPlayer() { return Converter.toPlayer(peek(), getCaller()); }
    public OfflinePlayer popOfflinePlayer() { return Converter.toOfflinePlayer(pop(), getCaller()); }
    public OfflinePlayer peekOfflinePlayer() { return Converter.toOfflinePlayer(peek(), getCaller()); }
    public List<Object> popList() { return Converter.toList(pop(), getCaller()); }
    public List<Object> peekList() { return Converter.toList(peek(), getCaller()); }
    public Hashtable<Object, Object> popHashtable() { return Converter.toHashtable(pop(), getCaller()); }
    public Inventory popInventory() { return Converter.toInventory(pop(), getCaller()); }
    public Inventory peekInventory() { return Converter.toInventory(peek(), getCaller()); }
    public VarProgram popProgram() { return Converter.toVarProgram(pop(), getCaller()); }
    public PotionEffect popPotionEffect() { return Converter.toPotionEffect(pop(), getCaller()); }

    public <T> T popEnum(T[] values) { return Converter.toEnum(pop(), getCaller(), values); }
}
