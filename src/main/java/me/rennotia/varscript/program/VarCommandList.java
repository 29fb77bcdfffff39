package me.rennotia.varscript.program;

/**
 * The opcode table. Each of the 256 entries is a VarCommand or, for a group, another table that
 * the next code of the bytecode picks from (0xF8 then 0x00, or 250, 0, 3).
 */
public class VarCommandList {

    private final Object[] entries = new Object[256];

    /**
     * Codes are bytes 0..255, given as bytes or ints; all codes but the last name groups.
     */
    public VarCommandList set(VarCommand command, int... codes) {
        VarCommandList list = this;
        for (int i = 0; i < codes.length - 1; i++) {
            int code = codes[i] & 0xFF;
            if (!(list.entries[code] instanceof VarCommandList)) list.entries[code] = new VarCommandList();
            list = (VarCommandList) list.entries[code];
        }
        list.entries[codes[codes.length - 1] & 0xFF] = command;
        return this;
    }

    /**
     * A VarCommand, a VarCommandList (a group) or null.
     */
    public Object get(byte code) {
        return entries[code & 0xFF];
    }
}
