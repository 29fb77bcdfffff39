/*
 * Registers the control-flow and program-level opcodes 0x00 to 0x0E and 48 to 61. Relative jumps
 * and calls read a 16-bit offset that follows the opcode and add it to the current position; the
 * absolute forms pop their target from the stack. Calls push a return position onto the call
 * stack, and opcode 56 pops it back or stops the handler when the call stack is empty. The
 * remaining opcodes reach the running program (stop, read and write its code bytes), other
 * programs in the runtime by id, the owner, the event and typed casts.
 */
package me.rennotia.varscript.bytecode.data;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.utils.Converter;
import me.rennotia.varscript.utils.Duplicator;
import me.rennotia.varscript.utils.event.BukkitEventEditor;

public class MainStructure {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Java evaluates getPosition() before readShort(), so the offset is
                        // measured from the position before the offset is read.
                        int adr = handler.getPosition() + handler.readShort();
                        handler.setPosition(adr);
                    }
                }, (byte) 48)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 49 jumps to an absolute address popped from the stack.
                        handler.setPosition(handler.popInteger());
                    }
                }, (byte) 49)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The offset is read even when the jump is not taken, so execution resumes
                        // past the operand; opcode 50 jumps when the popped boolean is false and
                        // 51 when it is true.
                        int adr = handler.getPosition() + handler.readShort();
                        if (!handler.popBoolean()) handler.setPosition(adr);
                    }
                }, (byte) 50)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int adr = handler.getPosition() + handler.readShort();
                        if (handler.popBoolean()) handler.setPosition(adr);
                    }
                }, (byte) 51)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // For 52 and 53 the target address is on top and the condition below it:
                        // [cond, adr].
                        int adr = handler.popInteger();
                        if (!handler.popBoolean()) handler.setPosition(adr);
                    }
                }, (byte) 52)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int adr = handler.popInteger();
                        if (handler.popBoolean()) handler.setPosition(adr);
                    }
                }, (byte) 53)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The return position is taken before jumping, so opcode 56 later resumes
                        // right after this opcode.
                        int adr = handler.getPosition();
                        int newadr = handler.popInteger();
                        handler.callPush(adr);
                        handler.setPosition(newadr);
                    }
                }, (byte) 55)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // A return with an empty call stack stops this handler, so returning from
                        // the top level ends execution.
                        if (handler.callSize() > 0) handler.setPosition(handler.callPop());
                        else handler.stop();
                    }
                }, (byte) 56)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Here readShort runs before getPosition() is stored, so the saved return
                        // position lies past the offset and the return resumes after the operand.
                        int newadr = handler.getPosition() + handler.readShort();
                        int adr = handler.getPosition();
                        handler.callPush(adr);
                        handler.setPosition(newadr);
                    }
                }, (byte) 57)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 58 hands the popped value to handler.send.
                        handler.send(handler.pop());
                    }
                }, (byte) 58)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int adr = handler.getPosition() + handler.readShort();
                        // As in opcode 57, getPosition() is called after readShort, so the return
                        // position lies past the offset.
                        handler.callPush(handler.getPosition());
                        handler.setPosition(adr);
                    }
                }, (byte) 59)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 60 pushes the current position, which can serve as a target for
                        // opcodes 49 or 55.
                        handler.push(handler.getPosition());
                    }
                }, (byte) 60)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The next bytecode byte selects which edit BukkitEventEditor applies to
                        // the handler's event.
                        BukkitEventEditor.edit(handler.getEvent(), handler.read(), handler);
                    }
                }, (byte) 61)
                .set(new VarCommand() {
                    // Opcode 0x00 does nothing.
                    public void apply(VarHandler handler) {
                    }
                }, (byte) 0x00)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 0x01 stops the whole program, whereas opcode 56 only stops this
                        // handler.
                        handler.getProgram().stop();
                    }
                }, (byte) 0x01)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(handler.getProgram());
                    }
                }, (byte) 0x02)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(handler.getOwner());
                    }
                }, (byte) 0x03)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Arguments are evaluated left to right, so the address is popped first
                        // from the top and the value below it; the byte cast keeps the low 8 bits,
                        // so 300 is stored as 44.
                        handler.getProgram().setCode(handler.popInteger(), (byte) handler.popInteger());
                    }
                }, (byte) 0x04)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int adr = handler.getPosition() + handler.readShort();
                        // Opcodes 0x05 and 0x07 write the popped value at a position given by an
                        // inline offset rather than a popped address.
                        handler.getProgram().setCode(adr, (byte) handler.popInteger());
                    }
                }, (byte) 0x05)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // The stored byte widens with its sign, so a 0xFF code byte reads back as
                        // -1.
                        handler.push((int) handler.getProgram().getCode(handler.popInteger()));
                    }
                }, (byte) 0x06)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int adr = handler.getPosition() + handler.readShort();
                        handler.getProgram().setCode(adr, (byte) handler.popInteger());
                    }
                }, (byte) 0x07)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int id = handler.popInteger();
                        // Opcode 0x08 stops another program in the same runtime, selected by a
                        // popped id.
                        handler.getRuntime().getProgram(id).stop();
                    }
                }, (byte) 0x08)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        int id = handler.popInteger();
                        // Opcode 0x09 pushes the owner of the caller of the program with the
                        // popped id.
                        handler.push(handler.getRuntime().getProgram(id).caller.getOwner());
                    }
                }, (byte) 0x09)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 0x0A replaces the top with the result of Duplicator.duplicate.
                        handler.push(Duplicator.duplicate(handler.pop()));
                    }
                }, (byte) 0x0A)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // Opcode 0x0D pushes the runtime's UUID field.
                        handler.push(handler.getRuntime().UUID);
                    }
                }, (byte) 0x0D)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // the type code follows the opcode in the bytecode
                        byte type = handler.read();
                        Object o;
                        // Each case uses the matching typed pop to convert or check the value;
                        // codes 15 and 16, like any unlisted code, fall to default and push the
                        // raw value back unchanged.
                        switch (type) {
                            case 0:
                                // Type 0 converts through Converter.toView using the handler's
                                // caller.
                                o = Converter.toView(handler.pop(), handler.getCaller());
                                break;
                            case 1:
                                o = handler.popBoolean();
                                break;
                            case 2:
                                o = handler.popInteger();
                                break;
                            case 3:
                                o = handler.popDouble();
                                break;
                            case 4:
                                o = handler.popString();
                                break;
                            case 5:
                                o = handler.popVector();
                                break;
                            case 6:
                                o = handler.popLocation();
                                break;
                            case 7:
                                o = handler.popBlock();
                                break;
                            case 8:
                                o = handler.popBlockState();
                                break;
                            case 9:
                                o = handler.popItemStack();
                                break;
                            case 10:
                                o = handler.popWorld();
                                break;
                            case 11:
                                o = handler.popEntity();
                                break;
                            case 12:
                                o = handler.popPlayer();
                                break;
                            case 13:
                                o = handler.popList();
                                break;
                            case 14:
                                o = handler.popHashtable();
                                break;
                            case 17:
                                o = handler.popInventory();
                                break;
                            case 18:
                                o = handler.popProgram();
                                break;
                            case 19:
                                o = handler.popPotionEffect();
                                break;
                            default:
                                o = handler.pop();
                        }
                        // The converted value replaces the popped one, so the stack depth is
                        // unchanged.
                        handler.push(o);
                    }
                }, (byte) 0x0E)

        ;
        return clist;
    }
}
