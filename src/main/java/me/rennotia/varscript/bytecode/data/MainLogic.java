/*
 * Registers the boolean and comparison opcodes 112 to 127, each of which pushes a boolean. Every
 * binary command pops the right operand first and then the left, because the left was pushed
 * earlier. Opcodes 112 to 116 combine booleans, 117 to 122 compare as doubles, and 123 to 125
 * compare as ints. The last two work on raw objects: 126 is a loose value equality that also
 * matches enums against numbers and names, and 127 is reference identity.
 */
package me.rennotia.varscript.bytecode.data;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

public class MainLogic {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        boolean value = handler.popBoolean();
                        // Opcode 112 negates a single boolean.
                        handler.push(!value);
                    }
                }, (byte) 112)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        boolean right = handler.popBoolean();
                        boolean left = handler.popBoolean();
                        // And, or, xor and equality are symmetric, so writing right before left
                        // does not change the result.
                        handler.push(right && left);
                    }
                }, (byte) 113)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        boolean right = handler.popBoolean();
                        boolean left = handler.popBoolean();
                        handler.push(right || left);
                    }
                }, (byte) 114)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        boolean right = handler.popBoolean();
                        boolean left = handler.popBoolean();
                        handler.push(right ^ left);
                    }
                }, (byte) 115)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        boolean right = handler.popBoolean();
                        boolean left = handler.popBoolean();
                        // Opcode 116 is true when both booleans match, including when both are
                        // false.
                        handler.push(right == left);
                    }
                }, (byte) 116)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        // Opcodes 117 to 122 compare as doubles: if either side is NaN, every
                        // comparison is false except != (opcode 119), which is true.
                        handler.push(left > right);
                    }
                }, (byte) 117)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left < right);
                    }
                }, (byte) 118)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left != right);
                    }
                }, (byte) 119)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left >= right);
                    }
                }, (byte) 120)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left <= right);
                    }
                }, (byte) 121)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        double right = handler.popDouble();
                        double left = handler.popDouble();
                        handler.push(left == right);
                    }
                }, (byte) 122)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        // Opcodes 123 to 125 compare as ints, and only greater, less and equal are
                        // provided for them.
                        handler.push(left > right);
                    }
                }, (byte) 123)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        handler.push(left < right);
                    }
                }, (byte) 124)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int right = handler.popInteger();
                        int left = handler.popInteger();
                        handler.push(left == right);
                    }
                }, (byte) 125)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 126 decides equality by case, depending on null and on whether
                        // each side is an enum.
                        Object right = handler.pop();
                        Object left = handler.pop();
                        boolean result;
                        // Two nulls are equal; exactly one null falls to the final else and gives
                        // false.
                        if (left == null && right == null) result = true;
                        else if (left != null && right != null) {
                            if (left instanceof Enum && right instanceof Enum) {
                                // Two enums are compared with equals only, with no ordinal or name
                                // matching.
                                result = left.equals(right) || right.equals(left);
                            } else if (left instanceof Enum) {
                                if (right instanceof Number) {
                                    // An enum matches a number by ordinal, and intValue truncates
                                    // the number: a constant with ordinal 2 equals both 2 and 2.7.
                                    result = ((Enum<?>) left).ordinal() == ((Number) right).intValue();
                                } else {
                                    // Any other non-enum value matches by the constant's name
                                    // against its toString, case-sensitively, so "RED" matches a
                                    // constant named RED but "red" does not.
                                    result = ((Enum<?>) left).name().equals(right.toString());
                                }
                            } else if (right instanceof Enum) {
                                // Mirror of the two cases above, with the enum on the right.
                                if (left instanceof Number) {
                                    result = ((Enum<?>) right).ordinal() == ((Number) left).intValue();
                                } else {
                                    result = ((Enum<?>) right).name().equals(left.toString());
                                }
                            } else {
                                // equals is tried in both directions, so a pair matches if either
                                // side's equals accepts the other.
                                result = left.equals(right) || right.equals(left);
                            }
                        } else result = false;
                        handler.push(result);
                    }
                }, (byte) 126)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        Object right = handler.pop();
                        Object left = handler.pop();
                        // Opcode 127 tests object identity, so two distinct objects with equal
                        // contents give false.
                        handler.push(left == right);
                    }
                }, (byte) 127);
        return clist;
    }
}
