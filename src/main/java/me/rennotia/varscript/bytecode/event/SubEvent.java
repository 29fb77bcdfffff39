/*
 * Registers the 0x3e opcode group, which moves a running script thread between the server's main
 * thread and background threads and binds script code to Bukkit events. The suspending opcodes
 * capture the current VarThread and event and hand them to a new Java thread or to the Bukkit
 * scheduler. They then pop the VarThread from this handler, so this handler stops running it. The
 * listener opcodes start a fresh VarThread at a code address for each event and record the
 * registering handler's id as its parent. They push a listener id, which 0x04 later uses to remove
 * the listener.
 */
package me.rennotia.varscript.bytecode.event;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarAsyncHandler;
import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.program.VarSyncHandler;
import me.rennotia.varscript.program.VarThread;
import me.rennotia.varscript.utils.event.BukkitEventHandler;
import me.rennotia.varscript.utils.event.BukkitEventListener;
import me.rennotia.varscript.utils.event.BukkitListenerFormer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;

public class SubEvent {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Delay is given in seconds and truncated to whole milliseconds: 0.5 gives
                    // 500, while 0.0004 gives 0 and skips the wait.
                    double wait = v.popDouble();
                    final int delay = (int)(1000*wait);
                    final Event event = v.getEvent();
                    final VarThread t = v.peekVarThread();
                    new Thread(){
                        @Override
                        public void run() {
                            // Waits on this Thread object's own monitor only as a timed pause; an
                            // interrupt just prints the trace, and the script still resumes.
                            if (delay!=0) synchronized (this) {
                                try {
                                    this.wait(delay);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Resumes the captured VarThread asynchronously with the event that
                            // was current when it was suspended.
                            new VarAsyncHandler(t).handle(event);
                        }
                    }.start();
                    // Detaches the VarThread from this handler; the new Java thread keeps its own
                    // reference through t.
                    v.popVarThread();
                } }, 0x3e, 0x00)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Same as 0x00, but the delay is one bytecode operand already in milliseconds.
                    final int delay = v.read();
                    final Event event = v.getEvent();
                    final VarThread t = v.peekVarThread();
                    new Thread(){
                        @Override
                        public void run() {
                            if (delay!=0) synchronized (this) {
                                try {
                                    this.wait(delay);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            new VarAsyncHandler(t).handle(event);
                        }
                    }.start();
                    v.popVarThread();
                } }, 0x3e, 0x01)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Operand layout: a two-byte jump offset relative to the position before it,
                    // then one event type byte. The & 0xFF keeps that byte in 0 to 255 for
                    // indexing EventType.values().
                    final int adr = v.getPosition() + v.readShort();
                    final VarProgram program = v.getProgram();
                    final int vid = v.getId();
                    BukkitListenerFormer.EventType type = BukkitListenerFormer.EventType.values()[v.read() & 0xFF];
                    BukkitEventListener listener = BukkitListenerFormer.getListener(type, new BukkitEventHandler(){
                        public void handle(final Event event) {
                            // Each delivered event gets a new VarThread starting at adr, linked to
                            // the registering handler through setParent and run synchronously by
                            // VarSyncHandler.
                            final  VarThread t = program.newThread(adr);
                            t.setParent(vid);
                            new VarSyncHandler(t).handle(event);
                        }
                    });
                    // The listener is stored in the program and its id pushed before register()
                    // makes it live; 0x04 takes this id to remove it.
                    int id = program.addListener(listener);
                    v.push(id);
                    listener.register();
                } }, 0x3e, 0x02)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Same as 0x02, except the body address is popped as an absolute integer
                    // instead of read as a relative offset; the event type byte still comes from
                    // the bytecode.
                    final int adr = v.popInteger();
                    final VarProgram program = v.getProgram();
                    final int vid = v.getId();
                    BukkitListenerFormer.EventType type = BukkitListenerFormer.EventType.values()[v.read() & 0xFF];
                    BukkitEventListener listener = BukkitListenerFormer.getListener(type, new BukkitEventHandler(){
                        public void handle(final Event event) {
                            final  VarThread t = program.newThread(adr);
                            t.setParent(vid);
                            new VarSyncHandler(t).handle(event);
                        }
                    });
                    int id = program.addListener(listener);
                    v.push(id);
                    listener.register();
                } }, 0x3e, 0x03)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    int id = v.popInteger();
                    v.getProgram().removeListener(id);
                } }, 0x3e, 0x04)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Bukkit's scheduler takes this delay in server ticks, not seconds or
                    // milliseconds. The VarThread then resumes on the main thread through
                    // VarSyncHandler.
                    final int delay = v.popInteger();
                    final Event event = v.getEvent();
                    final VarThread t = v.peekVarThread();
                    Bukkit.getScheduler().scheduleSyncDelayedTask(Varscript.plugin, new Runnable() {
                        public void run() {
                            new VarSyncHandler(t).handle(event);
                        }
                    }, delay);
                    v.popVarThread();
                } }, 0x3e, 0x06)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Pushes isAsynchronous() as a boolean so a script can branch on which kind of
                    // handler is running it.
                    v.push(v.isAsynchronous());
                } }, 0x3e, 0x07)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final VarThread t = v.peekVarThread();
                    final Event event = v.getEvent();
                    // Moves the script to a background thread at once with no wait; unlike 0x00,
                    // the VarThread is popped before the new thread is started.
                    v.popVarThread();
                    new Thread(){
                        @Override
                        public void run() {
                            new VarAsyncHandler(t).handle(event);
                        }
                    }.start();
                } }, 0x3e, 0x08)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final VarThread t = v.peekVarThread();
                    final Event event = v.getEvent();
                    v.popVarThread();
                    // Without a delay argument, Bukkit runs the task on the main thread on a later
                    // tick, which brings the script back from an async thread.
                    Bukkit.getScheduler().scheduleSyncDelayedTask(Varscript.plugin,new Runnable(){
                        public void run() {
                            new VarSyncHandler(t).handle(event);
                        }
                    });

                } }, 0x3e, 0x09)
        ;
        return clist;
    }
}
