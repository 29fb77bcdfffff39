/*
 * Hand-assembled bytecode is run through the plug-in's runtime, and each result is checked as the
 * printed stack or as the name of the exception the program ended with. Every test gets its own
 * ExampleServer on a fresh temporary folder, started before and stopped after it. exec is the
 * common entry point: it builds the bytes with MinecraftOpcodesTest.code and runs them for the
 * server's player. run turns the outcome into one string, so a single assertEquals covers both the
 * success and the error cases.
 */
package me.rennotia.varscript.bytecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.TimeZone;

import example.ExampleServer;
import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;

import org.bukkit.Material;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The stack, string, list, logic and arithmetic opcodes of bytecode/data, run hand-assembled by the
 * runtime of the plug-in as the stand-in server starts it.
 */
class DataOpcodesTest {

    /**
     * JUnit makes a new empty folder for each test, so files from one test never reach the next.
     */
    @TempDir Path dir;
    ExampleServer s;

    @BeforeEach void start() { s = ExampleServer.start(dir.toFile()); }

    @AfterEach void stop() { s.stop(); }

    /** Integers are bytes, a String a string literal; params (a List) go on the stack first. */
    VarProgram exec(java.util.List<Object> params, Object... parts) {
        // The params list is pushed before the code runs, which is how the last test passes Java
        // values such as a Material.
        return Varscript.plugin.getRuntime().start(MinecraftOpcodesTest.code(parts), new VarCaller(s.player()), null, params, false);
    }

    String run(Object... parts) {
        VarProgram p = exec(null, parts);
        // An error is reported by its simple class name only, e.g. "error EmptyStackException",
        // because the message text is not compared.
        return p.getError() != null ? "error " + p.getError().getClass().getSimpleName() : p.getResult().toString();
    }

    @Test void stackOpcodes() {
        assertEquals("[2, 1]", run(0x1E, 1, 0x1E, 2, 0x12));
        assertEquals("[1, 2, 1]", run(0x1E, 1, 0x1E, 2, 0x13));
        assertEquals("[b, c, a]", run("a", "b", "c", 0x14));
        assertEquals("[a, b, c, b]", run("a", "b", "c", 0x1E, 2, 0x15));
        assertEquals("[b, c, a]", run("a", "b", "c", 0x1E, 3, 0x16));
        // 23 moves the top down to the n-th place
        assertEquals("[c, a, b]", run("a", "b", "c", 0x1E, 3, 0x17));
        assertEquals("[a, b, c]", run("a", "b", "c", 0x1E, 1, 0x17));
        assertEquals("[1, 2, 2]", run(0x1E, 1, 0x1E, 2, 0x18));
        assertEquals("[1, [1]]", run(0x1E, 1, 0x19));
        assertEquals("[9, 9]", run(0x1E, 9, 0x1B, 0x1C, 0x1A));
        // The byte 0xFF after 0x1E comes back as 255, not -1, so the operand byte is read
        // unsigned.
        assertEquals("[255]", run(0x1E, 0xFF));
        // Only one value is on the stack, so an opcode that takes two fails, and the failure is
        // reported rather than thrown into the test.
        assertEquals("error EmptyStackException", run(0x1E, 1, 0x12));
    }

    @Test void stringOpcodes() {
        assertEquals("[65, A]", run("AB", 0x50, 0x1F, 0x01, 0, 1, 0, 0x41, 0x51));
        // An empty string fed to 0x50 ends in ArrayIndexOutOfBoundsException.
        assertEquals("error ArrayIndexOutOfBoundsException", run("", 0x50));
        // Trailing empty fields are dropped: "a,b,," yields two elements, not four.
        assertEquals("[[a, b]]", run("a,b,,", ",", 0x54));
        // "b" does not match "abc" but "a.c" does, so the whole string must match and "." stands
        // for any character.
        assertEquals("[false, true]", run("abc", "b", 0x55, "abc", "a.c", 0x55));
        assertEquals("[true, true, -1]", run("abc", "ab", 0x56, "abc", "bc", 0x57, "abc", "x", 0x58));
        // Both opcodes replace "X" with "-" in "aXbX"; the first replaces every occurrence
        // ("a-b-"), the second only the first ("a-bX").
        assertEquals("[a-b-, a-bX]", run("aXbX", "X", "-", 0x59, "aXbX", "X", "-", 0x5A));
        assertEquals("[ab, AB]", run("a", "b", 0x5E, "aB", 0x52));
    }

    @Test void listOpcodes() {
        assertEquals("[1, [2, 3]]", run(0x1E, 1, 0x1E, 2, 0x1E, 3, 0x1E, 2, 0x61));
        assertEquals("[y, x]", run("x", "y", 0x1E, 2, 0x61, 0x11, 0x1E, 1, 0x63, 0x12, 0x66));
        assertEquals("[[x, z]]", run("x", "y", 0x1E, 2, 0x61, 0x1E, 1, "z", 0x64));
        assertEquals("[[y], [5]]", run("x", "y", 0x1E, 2, 0x61, 0x1E, 0, 0x6B,
                0x1E, 5, 0x1E, 1, 0x1E, 2, 0x61, 0x1E, 1, 0x6C));
        assertEquals("[[z, x, z], true]", run("x", "y", "z", 0x1E, 3, 0x61, 0x1E, 2, 0x1E, 0, 0x1E, 2, 0x1E, 3, 0x61, 0x6E,
                0x11, "x", 0x6F));
        assertEquals("[[x, y, x]]", run("x", 0x1E, 1, 0x61, "y", 0x1E, 1, 0x61, 0x69, "x", 0x6D));
        assertEquals("[[x]]", run("x", "x", 0x1E, 2, 0x61, 0x6A));
        assertEquals("error ArrayIndexOutOfBoundsException", run(0x60, 0x66));
    }

    @Test void logicAndArithmeticOpcodes() {
        // left operand below, right on top
        assertEquals("[true, false, 5.0, 5, 3]", run(0x1E, 2, 0x1E, 1, 0x75, 0x1E, 2, 0x1E, 1, 0x7C,
                0x1E, 7, 0x1E, 2, 0x41, 0x1E, 7, 0x1E, 2, 0x45, 0x1E, 7, 0x1E, 2, 0x47));
        assertEquals("[true, false]", run(0x1E, 0, 0x1E, 0, 0x43, 0x11, 0x77, 0x1E, 0, 0x1E, 0, 0x43, 0x11, 0x7A));
        assertEquals("[false, true, false]", run(0x1E, 1, 0x1E, 0, 0x71, 0x1E, 1, 0x1E, 0, 0x72, 0x1E, 1, 0x1E, 1, 0x73));
        assertEquals("[6, 1, -1.0]", run(0x1E, 7, 0x48, 0xFF, 0x1E, 7, 0x4A, 3, 0x1F, 0x01, -1, -1, -1, -7, 0x1E, 3, 0x49));
        // 7 divided by 0 as integers raises ArithmeticException instead of producing a double.
        assertEquals("error ArithmeticException", run(0x1E, 7, 0x1E, 0, 0x47));
        // 126: an enum equals its ordinal; 127: only the same reference
        int stone = Material.STONE.ordinal();
        assertEquals("[true, true, false]", exec(Arrays.asList(stone + 0.5, Material.STONE, "STONE", Material.STONE),
                0x7E, 0x14, 0x14, 0x7E, "a", "a", 0x7F).getResult().toString());
    }

    @Test void hourOfTheDay() {
        // in a zone where it is now 15 o'clock, 0xFC 6 gives 15, not 3
        TimeZone zone = TimeZone.getDefault();
        // The offset is 15 minus the current UTC hour, and %+d always writes the sign: at 09 UTC
        // it is GMT+6, at 23 UTC it is GMT-8, and either way the local hour is 15.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 15 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            assertEquals("[15]", run(0xFC, 0x06));
        } finally {
            // The JVM-wide default zone is restored even when the assertion fails, so later tests
            // see the usual clock.
            TimeZone.setDefault(zone);
        }
    }

    @Test void castAndLoopsFromSource() {
        assertEquals("[5, \"x\", false, [a, b]]", run("5", 0x0E, 2, "x", 0x0E, 0, 0x1E, 0, 0x0E, 1, "ab", 0x0E, 13));
        // The same operations are checked when compiled from source rather than hand-assembled.
        VarProgram p = Varscript.plugin.getRuntime().start(Varscript.plugin.getRuntime().getCompiler().compile(
                "5 0 DO { I } [3,1,2,1] SORTDESC {} [\"b\",\"a\",\"c\"] SORTABC {} [1,2,3,4] MATCH { 2 > }"),
                new VarCaller(s.player()), null, null, false);
        // DO pushes 0 to 4, the sorts give descending and alphabetical lists, and MATCH keeps the
        // elements above 2, namely 3 and 4.
        assertEquals("[0, 1, 2, 3, 4, [3, 2, 1, 1], [a, b, c], [3, 4]]", p.getResult().toString());
        assertTrue(p.getError() == null);
    }
}
