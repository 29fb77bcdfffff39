/*
 * Tests the /task and /scheduler commands and the tab completers through ExampleServer lines, with
 * a new server on a temporary folder for each test. A task is built from separate /task lines that
 * set its event, action and condition. Once its event fires, the action runs only if the condition
 * holds, and any error from the action goes to the owner. The scheduler test starts a program
 * through the runtime directly and then lists and stops it by id. The completer test feeds partial
 * command lines to s.complete and checks the candidates offered.
 */
package me.rennotia.varscript.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import example.ExampleServer;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.utils.event.BukkitListenerFormer.EventType;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Event tasks, the scheduler and the tab completers through the stand-in server.
 */
class TasksSchedulerTest {

    @TempDir Path dir;
    ExampleServer s;

    @BeforeEach void start() { s = ExampleServer.start(dir.toFile()); }
    @AfterEach void stop() { s.stop(); }

    // the action fails on purpose: its error is what the task's owner sees when it runs
    @Test void taskRunsItsActionOnlyWhenTheConditionHolds() {
        assertEquals("[Steve] no tasks", s.line("/task"));
        s.line("/task 1 event join");
        s.line("/task 1 action \"none\" RUNFILE");
        // 2 is not odd, so the condition fails and the join gives only its log line.
        s.line("/task 1 condition 2 ODD");
        assertEquals("[LOG] Steve joined the game", s.line("event join"));
        // 3 is odd, so the action now runs and fails, because there is no file named none.
        s.line("/task 1 condition 3 ODD");
        assertTrue(s.line("event join").startsWith("[Steve] task 1 action error: can not read none"));
        // The listing shows the event name in upper case, whatever case it was given in.
        assertEquals("[Steve] task 1: event JOIN, condition 3 ODD, action \"none\" RUNFILE (listening)", s.line("/task"));
        assertEquals("[Steve] task 1 removed", s.line("/task 1 remove"));
        // After removal, a join once again gives only the log line.
        assertEquals("[LOG] Steve joined the game", s.line("event join"));
    }

    @Test void taskRefusesAnUnknownEventAndBadSource() {
        assertEquals("[Steve] no event nosuch", s.line("/task 2 event nosuch"));
        assertTrue(s.line("/task 2 action 1 )").startsWith("[Steve] compile error: "));
        // Neither bad line created task 2, so the list is still empty.
        assertEquals("[Steve] no tasks", s.line("/task"));
    }

    @Test void schedulerListsAndStopsARunningProgram() {
        assertEquals("[Steve] no running programs", s.line("/scheduler"));
        // a program that listens for JOIN keeps running after its main thread has ended
        byte[] code = {0x3e, 0x02, 0, 0, (byte) EventType.JOIN.ordinal()};
        // The runtime assigns the program an id, and /scheduler lists and stops it by that id.
        VarProgram p = s.plugin().getRuntime().start(code, new VarCaller(s.player()), null, null, false);
        assertEquals("[Steve] #" + p.getId() + " Steve", s.line("/scheduler"));
        assertEquals("[Steve] program #" + p.getId() + " stopped", s.line("/scheduler stop " + p.getId()));
        assertEquals("[Steve] no running programs", s.line("/scheduler"));
        // Stopping a program that has already stopped reports that none is running under that id.
        assertEquals("[Steve] no running program #" + p.getId(), s.line("/scheduler stop " + p.getId()));
    }

    @Test void completersAnswerAPartialWord() {
        // Completing the partial number "1" offers the ten two-digit numbers 10 to 19, not 1
        // itself.
        assertEquals(Arrays.asList("10", "11", "12", "13", "14", "15", "16", "17", "18", "19"), s.complete("task 1"));
        assertEquals(Arrays.asList("event"), s.complete("task 1 ev"));
        // Event names match a lower-case prefix and are offered in upper case.
        assertEquals(Arrays.asList("JOIN"), s.complete("task 1 event jo"));
        assertEquals(Arrays.asList("ODD"), s.complete("task 1 condition 3 OD"));
        // Both operands that start with CHARG are offered in sorted order, so CHARGE- comes before
        // CHARGES.
        assertEquals(Arrays.asList("CHARGE-", "CHARGES"), s.complete("task 1 action CHARG"));
        // After the quoted file argument, operand names complete from a lower-case prefix.
        assertEquals(Arrays.asList("LOADBOOK"), s.complete("vsrun \"b\" loadb"));
        assertEquals(Arrays.asList("SPENDCHARGES", "SPENDCRG"), s.complete("vsoperand SPENDC"));
        assertEquals(Arrays.asList("book"), s.complete("vstag boo"));
        assertEquals(Arrays.asList("stop"), s.complete("scheduler st"));
    }
}
