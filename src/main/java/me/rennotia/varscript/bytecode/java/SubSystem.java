/*
 * Registers the 0xfc opcode group, which pushes the current time and date onto the interpreter
 * stack. The value comes as a millisecond count, as a formatted string, or as a single calendar
 * field. Each handler reads the clock on its own, using the JVM default time zone and locale.
 */
package me.rennotia.varscript.bytecode.java;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

public class SubSystem {

    public static VarCommandList apply(VarCommandList clist) {
        clist.set(new VarCommand() {
            public void apply(VarHandler v) {
                // Milliseconds since the epoch, pushed as a double.
                v.push((double) System.currentTimeMillis());
            }
        }, 0xfc, 0x00)
                .set(new VarCommand() {
                    @SuppressWarnings("SpellCheckingInspection")
                    public void apply(VarHandler v) {
                        // A new formatter is created on every call, so no SimpleDateFormat
                        // instance is shared between threads.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        v.push(sdf.format(new java.util.Date()));
                    }
                }, 0xfc, 0x01)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        v.push(sdf.format(new java.util.Date()));
                    }
                }, 0xfc, 0x02)
                .set(new VarCommand() {
                    @SuppressWarnings("SpellCheckingInspection")
                    public void apply(VarHandler v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yy");
                        v.push(sdf.format(new java.util.Date()));
                    }
                }, 0xfc, 0x03)
                .set(new VarCommand() {
                    @SuppressWarnings("SpellCheckingInspection")
                    public void apply(VarHandler v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        v.push(sdf.format(new java.util.Date()));
                    }
                }, 0xfc, 0x04)
                // date format f -> s
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        // The pattern is popped from the stack; an invalid pattern makes the
                        // SimpleDateFormat constructor throw IllegalArgumentException.
                        SimpleDateFormat sdf = new SimpleDateFormat(v.popString());
                        v.push(sdf.format(new java.util.Date()));
                    }
                }, 0xfc, 0x05)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        // Hour on the 24-hour clock, 0 to 23. Each field opcode builds its own
                        // Calendar, so reading hour and then minute with two opcodes can straddle
                        // a change. For example, hour 10 read at 10:59:59 and minute 0 read a
                        // moment later combine to 10:00.
                        v.push(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
                    }
                }, 0xfc, 0x06)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        v.push(Calendar.getInstance().get(Calendar.MINUTE));
                    }
                }, 0xfc, 0x07)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        v.push(Calendar.getInstance().get(Calendar.SECOND));
                    }
                }, 0xfc, 0x08)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        // Calendar.DATE is the day of the month, 1 to 31.
                        v.push(Calendar.getInstance().get(Calendar.DATE));
                    }
                }, 0xfc, 0x09)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        // Week numbering follows the default locale's first-day-of-week and
                        // minimal-days rules.
                        v.push(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));
                    }
                }, 0xfc, 0x0a)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        v.push(Calendar.getInstance().get(Calendar.YEAR));
                    }
                }, 0xfc, 0x0b)
                .set(new VarCommand() {
                    public void apply(VarHandler v) {
                        // 1 is Sunday and 7 is Saturday, matching Calendar's constants.
                        v.push(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                    }
                }, 0xfc, 0x0c);

        return clist;
    }
}
