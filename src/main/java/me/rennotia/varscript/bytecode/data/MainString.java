/*
 * Registers the string opcodes 80 to 94, which pop strings with popString and push the results. In
 * the two-operand commands, the argument (pattern, prefix, suffix or part) is on top and popped
 * first, and the subject string lies below it; the replace opcodes take three operands with the
 * replacement on top. Opcodes 91 to 93 pass the work to ColorManager and push whatever it returns.
 */
package me.rennotia.varscript.bytecode.data;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.minecraft.ColorManager;

public class MainString {
    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 80 pushes the code of the first char: "A" gives 65, and an empty
                        // string throws ArrayIndexOutOfBoundsException.
                        handler.push((int) handler.popString().toCharArray()[0]);
                    }
                }, (byte) 80)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The cast to char keeps the low 16 bits of the int, so 65 gives "A".
                        handler.push(Character.valueOf((char) handler.popInteger()).toString());
                    }
                }, (byte) 81)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // toUpperCase and toLowerCase with no argument use the default locale.
                        handler.push(handler.popString().toUpperCase());
                    }
                }, (byte) 82)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(handler.popString().toLowerCase());
                    }
                }, (byte) 83)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String regex = handler.popString();
                        // String.split drops trailing empty strings: "a,b,," split on "," gives
                        // [a, b] before Converter.toList turns the array into a list.
                        handler.push(Converter.toList(handler.popString().split(regex), handler.getCaller()));
                    }
                }, (byte) 84)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String regex = handler.popString();
                        // matches is true only if the regex covers the whole string, not just part
                        // of it.
                        handler.push(handler.popString().matches(regex));
                    }
                }, (byte) 85)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String prefix = handler.popString();
                        handler.push(handler.popString().startsWith(prefix));
                    }
                }, (byte) 86)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String suffix = handler.popString();
                        handler.push(handler.popString().endsWith(suffix));
                    }
                }, (byte) 87)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String part = handler.popString();
                        // indexOf pushes -1 when the part does not occur.
                        handler.push(handler.popString().indexOf(part));
                    }
                }, (byte) 88)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String replacement = handler.popString();
                        String regex = handler.popString();
                        // The stack holds subject, regex and replacement, with the replacement on
                        // top; $ in the replacement refers to captured groups.
                        handler.push(handler.popString().replaceAll(regex, replacement));
                    }
                }, (byte) 89)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String replacement = handler.popString();
                        String regex = handler.popString();
                        // Only the first regex match is replaced.
                        handler.push(handler.popString().replaceFirst(regex, replacement));
                    }
                }, (byte) 90)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(ColorManager.getColor(handler.popInteger()));
                    }
                }, (byte) 91)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(ColorManager.clear(handler.popString()));
                    }
                }, (byte) 92)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(ColorManager.colors());
                    }
                }, (byte) 93)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        String suffix = handler.popString();
                        // The string below the top comes first: ["ab", "cd"] gives "abcd".
                        handler.push(handler.popString().concat(suffix));
                    }
                }, (byte) 94)

        ;
        return clist;
    }
}
