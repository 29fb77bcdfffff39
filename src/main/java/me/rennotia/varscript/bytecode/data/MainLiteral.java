package me.rennotia.varscript.bytecode.data;

import java.nio.charset.StandardCharsets;

import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;

/**
 * Registers the literal opcodes that the compiler writes for numbers and quoted strings. The value
 * follows the two codes in the bytecode, high byte first.
 */
public class MainLiteral {

    public static VarCommandList apply(VarCommandList clist) {
        clist
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        // two-byte length, then that many bytes of UTF-8
                        byte[] data = new byte[(int) read(handler, 2)];
                        for (int i = 0; i < data.length; i++) data[i] = handler.read();
                        handler.push(new String(data, StandardCharsets.UTF_8));
                    }
                }, 0x1f, 0x00)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push((int) read(handler, 4));
                    }
                }, 0x1f, 0x01)
                .set(new VarCommand() {
                    public void apply(VarHandler handler) {
                        handler.push(Double.longBitsToDouble(read(handler, 8)));
                    }
                }, 0x1f, 0x02)
        ;
        return clist;
    }

    /**
     * Reads count bytes as one unsigned big-endian number.
     */
    private static long read(VarHandler handler, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) value = value << 8 | (handler.read() & 0xFF);
        return value;
    }
}
