/*
 * Registers the stack opcodes 16 to 28 and 30, which rearrange, copy and inspect the handler's
 * main stack and move values between it and the call stack. Positions are counted from the top, so
 * in opcodes 21 to 23 n = 1 means the top element itself, and n is counted after n itself has been
 * popped. Opcodes 19, 21, 22 and 23 reach into the stack through getMainStack, so they depend on
 * enough elements being present.
 */
package me.rennotia.varscript.bytecode.data;

import java.util.Stack;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Duplicator;

public class MainStack {


    public static VarCommandList apply(VarCommandList clist) {

        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.pop();
                    }
                }, (byte) 16)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 17 duplicates the top, so [a] becomes [a, a].
                        handler.push(handler.peek());
                    }
                }, (byte) 17)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 18 swaps the top two values: [a, b] becomes [b, a].
                        Object top = handler.pop();
                        Object below = handler.pop();
                        handler.push(top);
                        handler.push(below);
                    }
                }, (byte) 18)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 19 copies the second value from the top: [a, b] becomes [a, b,
                        // a].
                        Stack stack = handler.getMainStack();
                        handler.push(stack.get(stack.size() - 2));
                    }
                }, (byte) 19)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 20 rotates three values: with [a, b, c] and c on top, it pushes
                        // b, c, a, so the bottom one moves to the top.
                        Object top = handler.pop();
                        Object middle = handler.pop();
                        Object bottom = handler.pop();
                        handler.push(middle);
                        handler.push(top);
                        handler.push(bottom);
                    }
                }, (byte) 20)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int n = handler.popInteger(); //from top to bottom
                        Stack stack = handler.getMainStack();
                        // With n = 1 this copies the top, and with n = 2 it acts like opcode 19; n
                        // = 0 or n above the size throws.
                        handler.push(stack.get(stack.size() - n));
                    }
                }, (byte) 21)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int n = handler.popInteger();
                        Stack<Object> stack = handler.getMainStack();
                        // Example: [a, b, c] with n = 3 becomes [b, c, a]; with n = 1 the loop
                        // does not run and the stack is unchanged.
                        Object top = stack.get(stack.size() - n);
                        // shift the elements above the n-th one down and move it to the top
                        for (int i = 0; i < n - 1; i++)
                            stack.set(stack.size() - n + i, stack.get(stack.size() - n + i + 1));
                        stack.set(stack.size() - 1, top);
                    }
                }, (byte) 22)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int n = handler.popInteger();
                        Stack<Object> stack = handler.getMainStack();
                        // The reverse of opcode 22: with [a, b, c] and n = 3, the result is
                        // [c, a, b], the top going down to the n-th place.
                        Object top = stack.peek();
                        // The loop runs from the top down so each slot copies from the one below
                        // before that one is overwritten.
                        for (int i = n - 1; i > 0; i--)
                            stack.set(stack.size() - n + i, stack.get(stack.size() - n + i - 1));
                        stack.set(stack.size() - n, top);
                    }
                }, (byte) 23)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The size is read before the push, so an empty stack pushes 0.
                        handler.push(handler.getMainStackSize());
                    }
                }, (byte) 24)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Duplicator.duplicate is called before push, so the stack it receives
                        // does not yet hold the pushed value.
                        handler.push(Duplicator.duplicate(handler.getMainStack()));
                    }
                }, (byte) 25)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 26 moves the top of the call stack onto the main stack, 27 moves
                        // a popped int the other way, and 28 copies the call stack's top without
                        // removing it.
                        handler.push(handler.callPop());
                    }
                }, (byte) 26)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.callPush(handler.popInteger());
                    }
                }, (byte) 27)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(handler.callPeek());
                    }
                }, (byte) 28)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Masking with 0xFF reads the inline byte as unsigned, 0 to 255, so 0xFF
                        // pushes 255 and not -1, unlike the signed inline operands of the math
                        // opcodes.
                        handler.push(handler.read() & 0xFF);
                    }
                }, (byte) 30);
        return clist;
    }

}
