/*
 * Registers the 0xf8 loop opcodes with the command list. Every handler works on the Whiler at the
 * top of the handler's whiler stack, using its current index, end bound, direction flag and two
 * lists. A range loop is set up by 0x04, tested by 0x05 and stepped by 0x08. List loops read listA
 * at current, then either write back into it or collect into listB, and advance current
 * themselves. None of these handlers pushes a Whiler, so they rely on one already being on the
 * stack.
 */
package me.rennotia.varscript.bytecode.data;

import java.util.Stack;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Whiler;

public class SubWhile {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                // while
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // The jump target is relative to the position before the two-byte offset,
                    // because getPosition() is evaluated before readShort() advances it. Once
                    // current has reached end the loop is left; otherwise execution falls into the
                    // body.
                    int adr = v.getPosition() + v.readShort();
                    Whiler w = v.whilerPeek();
                    if (w.current >= w.end) {
                        v.setPosition(adr);
                    }
                } }, 0xf8, 0x00)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    Whiler w = v.whilerPeek();
                    // Reads the element at current without advancing; the advancing opcodes are
                    // 0x02, 0x03, 0x09, 0x0a and 0x0d.
                    v.push(w.listA.get(w.current));
                } }, 0xf8, 0x01)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    Whiler w = v.whilerPeek();
                    // Replaces the element at current in place with the popped value, then moves
                    // to the next index.
                    w.listA.set(w.current, v.pop());
                    w.current++;
                } }, 0xf8, 0x02)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    Whiler w = v.whilerPeek();
                    w.current++;
                } }, 0xf8, 0x03)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // Start is popped first, so the script must push end before start. The
                    // direction fixed here is what 0x05 tests.
                    final int start = v.popInteger();
                    final int end = v.popInteger();
                    Whiler w = v.whilerPeek();
                    w.current = start;
                    w.end = end;
                    w.ascending = start<=end;
                } }, 0xf8, 0x04)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    int adr = v.getPosition() + v.readShort();
                    Whiler w = v.whilerPeek();
                    // Jumps out when (current >= end) equals ascending. For start 1 and end 5, the
                    // body runs for 1 to 4 and exits at 5. For start 5 and end 1, it runs for 5
                    // down to 1 and exits at 0. So end is exclusive going up and inclusive going
                    // down.
                    if (w.current>=w.end == w.ascending) {
                        v.setPosition(adr);
                    }
                } }, 0xf8, 0x05)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    Whiler w = v.whilerPeek();
                    v.push(w.current);
                } }, 0xf8, 0x06)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    // num counts levels below the innermost loop: 0 gives the same value as 0x06,
                    // and 1 gives the enclosing loop's index.
                    int num = v.read();
                    Stack<Whiler> s = v.getWhilerStack();
                    Whiler w = v.getWhilerStack().get(s.size() - num -1);
                    v.push(w.current);
                } }, 0xf8, 0x07)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    Whiler w = v.whilerPeek();
                    // Adds a popped step, which must be negative for a descending range to reach
                    // its exit.
                    w.current += v.popInteger();
                } }, 0xf8, 0x08)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    // Filter step: copies the current listA element into listB only when the
                    // popped condition is true, and advances in either case.
                    if(v.popBoolean()) {
                        w.listB.add(w.listA.get(w.current));
                    }
                    w.current++;
                } }, 0xf8, 0x09)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    // Map step: appends the popped number to listB instead of writing back to
                    // listA.
                    w.listB.add(v.popDouble());
                    w.current++;
                } }, 0xf8, 0x0a)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    // Sorting is done by Whiler itself; 0x0b/0x0c and 0x0e/0x0f differ only in
                    // which Whiler method they call.
                    w.sortAscD();
                } }, 0xf8, 0x0b)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    w.sortDescD();
                } }, 0xf8, 0x0c)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    w.listB.add(v.popString());
                    w.current++;
                } }, 0xf8, 0x0d)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    w.sortAscS();
                } }, 0xf8, 0x0e)
                .set(new VarCommand() { public void apply(VarHandler v) {
                    final Whiler w = v.whilerPeek();
                    w.sortDescS();
                } }, 0xf8, 0x0f)
        ;

        return clist;
    }
}
