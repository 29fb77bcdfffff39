package me.rennotia.varscript.program;

import static me.rennotia.varscript.bytecode.MinecraftOpcodesTest.code;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import example.ExampleServer;
import me.rennotia.varscript.utils.StringUtils;
import me.rennotia.varscript.utils.event.BukkitListenerFormer.EventType;
import me.rennotia.varscript.utils.exception.ConvertException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Hand-assembled programs run by the runtime of the plug-in as the stand-in server starts it.
 */
class VarRuntimeTest {

    @TempDir Path dir;
    ExampleServer s;
    VarRuntime runtime;

    @BeforeEach void start() {
        s = ExampleServer.start(dir.toFile());
        runtime = s.plugin().getRuntime();
    }

    @AfterEach void stop() { s.stop(); }

    VarProgram run(byte[] code, List<Object> params) {
        return runtime.start(code, new VarCaller(s.player()), null, params, false);
    }

    // as a user would: the bytes in a file of the data folder, run by /vsrunfilebin
    @Test void stackArithmeticStringListJumpAndCall() throws Exception {
        Files.write(dir.resolve("calc.bin"), code(
                0x1E, 2, 0x1E, 3,        // 0: push 2, push 3
                0x39, 0, 6,              // 4: call 5+6 = 11
                0x30, 0, 8,              // 7: jump 8+8 = 16
                0x00,                    // 10
                0x46, 0x1E, 4, 0x44,     // 11: 2*3, +4
                0x38,                    // 15: return
                "ab", 0x52,              // 16: "AB"
                0x1E, 2, 0x61));         // 23: the two values as a list
        assertEquals("[Steve] program #1 started\n[Steve] program #1: [[10, \"AB\"]]", s.line("/vsrunfilebin calc.bin"));
        assertTrue(runtime.getPrograms().isEmpty());
    }

    // EACH as RpnConstructWhiles lays it out, with UCASE as the body
    @Test void eachLoopOverAList() {
        VarProgram p = run(code(
                "a", "b", 0x1E, 2, 0x61,  // 0: ["a", "b"]
                0x0A, 0xF5,               // 15: open source
                0xF8, 0x00, 0, 10,        // 17: exit to 19+10 = 29 when done
                0xF8, 0x01, 0x52,         // 21: item, UCASE
                0xF8, 0x02,               // 24: put back
                0x30, 0xFF, 0xF6,         // 26: back to 27-10 = 17
                0xF9, 0xF6), null);       // 29: the list, close
        assertEquals(Collections.singletonList(Arrays.asList("A", "B")), p.getResult());
    }

    @Test void listenerOfAProgramRunsOnTheEventUntilStopped() {
        VarProgram p = run(code(
                0x3E, 0x02, 0, 5, EventType.JOIN.ordinal(), // 0: on join run 7
                0x10, 0x38,                                 // 5: drop the id, end
                "hi", 0x3A), null);                         // 7: print "hi"
        assertTrue(p.isRunning());
        assertTrue(s.line("event join").contains("[Steve] hi"));
        p.stop();
        assertFalse(s.line("event join").contains("hi"));
        assertTrue(runtime.getPrograms().isEmpty());
    }

    @Test void conversionErrorStopsTheProgramAndReachesTheCaller() {
        int before = s.output().length();
        VarProgram p = runtime.start(code("abc", 0x1E, 1, 0x44, "never", 0x3A),
                new VarCaller(s.player()), null, null, true);
        assertTrue(p.getError() instanceof ConvertException);
        assertEquals("[Steve] program #1 started\n[Steve] program #1 error: can not convert abc to integer: "
                + "For input string: \"abc\"\n", s.output().substring(before));
        assertFalse(p.isRunning());
    }

    @Test void runBinParamHandsParametersInAndTheStackBack() {
        String child = StringUtils.codeBytes(new byte[]{0x44}); // adds the two parameters
        VarProgram p = run(code(0x1E, 2, 0x1E, 3, 0x1E, 2, 0x61, child, 0xFD, 6), null);
        assertEquals(Collections.singletonList(Collections.singletonList(5)), p.getResult());
    }

    // 1F 01 00 00 00 00 as coded text loses its last zero byte
    @Test void compiledCodeEndingInZeroRunsFromTheBuffer() {
        s.line("/vscopy 0");
        s.line("/vscmp");
        assertEquals("[Steve] program #1 started\n[Steve] program #1: [0]", s.line("/vsrunbin"));
    }

    @Test void programStoppedOnItsOwnThreadReportsNoResult() {
        VarProgram p = runtime.start(code(0x3E, 0x08, 0x30, 0xFF, 0xFF), new VarCaller(s.player()), null, null, true); // endless
        s.line("wait 100");
        s.line("/scheduler stop " + p.getId());
        s.line("wait 300");
        assertFalse(s.output().contains("program #" + p.getId() + ":"));
    }

    @Test void vaultPermissionCheckAgainstTheProvider() {
        VarProgram p = run(code(
                0x03, "vs.use", 0xFA, 2, 11,     // the caller gets vs.use
                "vs.use", 0xFA, 2, 1,            // has it
                0x03, "vs.other", 0xFA, 2, 1),   // has not
                null);
        assertEquals(Arrays.asList(true, false), p.getResult());
    }
}
