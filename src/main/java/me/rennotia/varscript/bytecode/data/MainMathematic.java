/*
 * Registers the arithmetic opcodes 64 to 78. Opcodes 64 to 67, 73 and 77 work in doubles, and 68
 * to 71 and 78 work in ints; binary ones pop the right operand first and then the left. Opcodes
 * 72, 74, 75 and 76 take their right operand from the bytecode stream through handler.read()
 * rather than from the stack, so the left value is their only stack operand.
 */
package me.rennotia.varscript.bytecode.data;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

public class MainMathematic {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left + right);
                    }
                }, (byte) 64)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left - right);
                    }
                }, (byte) 65)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left * right);
                    }
                }, (byte) 66)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        // Double division by zero does not throw: it gives Infinity, -Infinity, or
                        // NaN for 0/0.
                        handler.push(left / right);
                    }
                }, (byte) 67)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        // Int results wrap on overflow: Integer.MAX_VALUE + 1 gives
                        // Integer.MIN_VALUE.
                        handler.push(left + right);
                    }
                }, (byte) 68)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        handler.push(left - right);
                    }
                }, (byte) 69)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        handler.push(left * right);
                    }
                }, (byte) 70)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        // Int division truncates toward zero, so -7 / 2 is -3; a zero divisor
                        // throws ArithmeticException.
                        handler.push(left / right);
                    }
                }, (byte) 71)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // read() yields a byte that widens with its sign to int, so the inline
                        // operand ranges from -128 to 127. For example, a 0xFF byte adds -1.
                        int right = handler.read();
                        int left = handler.popInteger();
                        handler.push(left + right);
                    }
                }, (byte) 72)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        Double right = handler.popDouble();
                        Double left = handler.popDouble();
                        // Both Doubles are unboxed for the remainder, and its sign follows the
                        // left operand: -7 % 3 is -1.0.
                        handler.push(left % right);
                    }
                }, (byte) 73)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.read();
                        int left = handler.popInteger();
                        // Remainder by the inline byte; a zero byte throws ArithmeticException.
                        handler.push(left % right);
                    }
                }, (byte) 74)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.read();
                        int left = handler.popInteger();
                        handler.push(left - right);
                    }
                }, (byte) 75)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.read();
                        int left = handler.popInteger();
                        handler.push(left * right);
                    }
                }, (byte) 76)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double value = handler.popDouble();
                        handler.push(-value);
                    }
                }, (byte) 77)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int value = handler.popInteger();
                        // Negating Integer.MIN_VALUE overflows back to Integer.MIN_VALUE.
                        handler.push(-value);
                    }
                }, (byte) 78)

        ;
        return clist;
    }

}
