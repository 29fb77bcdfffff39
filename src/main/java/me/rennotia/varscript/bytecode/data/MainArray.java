/*
 * Registers the list opcodes 96 to 111 into the given VarCommandList, each as an anonymous
 * VarCommand that pops its operands from the handler's main stack and pushes any result back.
 * Operands are pushed left to right, so the last operand sits on top and is popped first. Several
 * commands change the popped list in place and push that same list object back, so every other
 * reference to it sees the change. The same clist is returned so registrations can be chained.
 */
package me.rennotia.varscript.bytecode.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;

public class MainArray {
    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 96 starts an empty list with no operands.
                        handler.push(new Vector<Object>());
                    }
                }, (byte) 96)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 97 builds a list from the stack: the count is on top, with the
                        // elements beneath it. For example, the stack [x, y, z, 3] pops 3 and
                        // collects [x, y, z] in stack order, bottom first.
                        int cnt = handler.popInteger();
                        Stack<Object> stack = handler.getMainStack();
                        int size = stack.size();
                        // The elements are copied into a new ArrayList before setSize because
                        // subList is a view backed by the stack, and shrinking the stack would
                        // leave that view invalid.
                        List<Object> list = new ArrayList<Object>(stack.subList(size - cnt, size));
                        // Truncating to size - cnt removes the collected elements in one step; a
                        // cnt larger than the stack fails in subList before anything is removed.
                        stack.setSize(size - cnt);
                        handler.push(Converter.toList(list, handler.getCaller()));
                    }
                }, (byte) 97)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        Vector<Object> list = new Vector<Object>();
                        // Opcode 98 wraps the top value in a one-element list.
                        list.add(handler.pop());
                        handler.push(list);
                    }
                }, (byte) 98)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 99 takes the index from the top and the list from below it; an
                        // index outside 0..size-1 throws from List.get.
                        int index = handler.popInteger();
                        List<Object> list = handler.popList();
                        handler.push(list.get(index));
                    }
                }, (byte) 99)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 100 pops the value, then the index, and only peeks the list, so
                        // the list stays on the stack and is changed in place. For example, [list,
                        // 2, v] leaves [list] with list[2] = v.
                        Object value = handler.pop();
                        int index = handler.popInteger();
                        List<Object> list = handler.peekList();
                        list.set(index, value);
                    }
                }, (byte) 100)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 101 pushes the element count, 0 for an empty list.
                        List<Object> list = handler.popList();
                        handler.push(list.size());
                    }
                }, (byte) 101)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        List<Object> list = handler.popList();
                        // Opcode 102 pushes the first element; an empty list throws.
                        handler.push(list.get(0));
                    }
                }, (byte) 102)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        List<Object> list = handler.popList();
                        // Opcode 103 pushes the last element; for an empty list size - 1 is -1 and
                        // get throws.
                        handler.push(list.get(list.size() - 1));
                    }
                }, (byte) 103)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        List<Object> list = handler.popList();
                        // Opcode 104 pushes nothing, so the cleared list leaves the stack and only
                        // other references to it see the emptied contents.
                        list.clear();
                    }
                }, (byte) 104)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 105 appends the list on top to the list below it, in place, and
                        // pushes the lower list back.
                        List<Object> other = handler.popList();
                        List<Object> list = handler.popList();
                        list.addAll(other);
                        handler.push(list);
                    }
                }, (byte) 105)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        List<Object> source = handler.popList();
                        // Opcode 106 converts to a HashSet, which drops duplicates and does not
                        // keep element order.
                        HashSet<Object> set = new HashSet<Object>(source);
                        handler.push(set);
                    }
                }, (byte) 106)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Because index is a primitive int, remove(int) is chosen, so opcode 107
                        // removes by position, not by value.
                        int index = handler.popInteger();
                        List<Object> list = handler.popList();
                        list.remove(index);
                        handler.push(list);
                    }
                }, (byte) 107)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Here o is an Object, so remove(Object) is chosen: only the first element
                        // equal to o is removed, and nothing changes if none matches.
                        Object o = handler.pop();
                        List<Object> list = handler.popList();
                        list.remove(o);
                        handler.push(list);
                    }
                }, (byte) 108)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        Object o = handler.pop();
                        List<Object> list = handler.popList();
                        list.add(o);
                        handler.push(list);
                    }
                }, (byte) 109)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 110 gathers by index: the index list is on top and the source
                        // list below it, and result[i] = source[map[i]]. For example, source [a,
                        // b, c] with map [2, 0] gives [c, a]; each index goes through
                        // Converter.toInteger first.
                        List<Object> map = handler.popList();
                        List<Object> source = handler.popList();
                        Vector<Object> result = new Vector<Object>();
                        for (Object o : map) {
                            int index = Converter.toInteger(o, handler.getCaller());
                            result.add(source.get(index));
                        }
                        handler.push(result);
                    }
                }, (byte) 110)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        Object o = handler.pop();
                        List<Object> list = handler.popList();
                        // Membership is decided by List.contains, which compares with equals.
                        handler.push(list.contains(o));
                    }
                }, (byte) 111);
        return clist;
    }


}
