/*
 * Source text is compiled by the plug-in's compiler and run by its runtime for the server's
 * player, with one test per family of words. run turns the compiled bytes into the result list and
 * passes extra arguments as program parameters. The last three tests check that CompileException
 * gives the failing word and its one-based position in the text.
 */
package me.rennotia.varscript.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import example.ExampleServer;
import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.utils.exception.CompileException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Source compiled by the plug-in's compiler and run by its runtime; one test per word family.
 */
class RpnCompilerTest {

    @TempDir File dir;
    ExampleServer s;

    @BeforeEach void start(){ s = ExampleServer.start(dir); }
    @AfterEach void stop(){ s.stop(); }

    /**
     * No arguments means null params, not an empty list.
     */
    List<Object> run(String source, Object... params){
        byte[] code = Varscript.plugin.getRuntime().getCompiler().compile(source);
        return Varscript.plugin.getRuntime().start(code, new VarCaller(s.player()), null,
                params.length == 0 ? null : Arrays.asList(params), false).getResult();
    }

    @Test void comparisonAndLogic(){
        assertEquals(List.of(true), run("5 3 >"));
        assertEquals(List.of(false), run("4 ODD"));
    }

    @Test void doLoopPushesIterators(){
        assertEquals(List.of(0, 1, 2, 3, 4), run("5 0 DO { I }"));
        // The inner loop runs twice for each outer pass, and I(1) reads the outer index, giving
        // 0,0,1,1.
        assertEquals(List.of(0, 0, 1, 1), run("2 0 DO{ 2 0 DO { I(1) } }"));
    }

    @Test void eachOverListInPartMode(){
        byte[] code = Varscript.plugin.getRuntime().getCompiler().compile("[1,2,3] EACH { ODD }");
        // Code shorter than Short.MAX_VALUE stays within reach of short offsets.
        assertTrue(code.length < Short.MAX_VALUE);
        assertEquals(List.of(List.of(true, false, true)), run("[1,2,3] EACH { ODD }"));
        // $ODD gives the same result as EACH { ODD }.
        assertEquals(List.of(List.of(true, false)), run("[1,2] $ODD"));
    }

    @Test void eachOverListInFullMode(){
        // a program bigger than a short offset reaches is compiled with absolute addresses
        String big = "\"" + "a".repeat(33000) + "\"";
        List<Object> result = run(big + " [1,2,3] EACH { ODD }");
        // Index 0 holds the long string, so the mapped list is at index 1.
        assertEquals(List.of(true, false, true), result.get(1));
    }

    @Test void sortAscending(){
        assertEquals(List.of(List.of(1, 2, 3)), run("[3,1,2] SORTASC {}"));
    }

    @Test void itemWord(){
        assertEquals(List.of(1), run("1 1 0 ITEMSTACK AMOUNT"));
    }

    @Test void locationWordWholeSpellingWins(){
        // ">LX" is read as one word, not as ">" followed by "LX", so the x set from the location
        // parameter reads back as 7.5.
        assertEquals(List.of(7.5), run("7.5 >LX LX", s.player().getLocation()));
    }

    @Test void unknownWordNamesWordAndPosition(){
        CompileException e = assertThrows(CompileException.class,
                () -> Varscript.plugin.getRuntime().getCompiler().compile("5 0 DOO { I }"));
        assertEquals("DOO", e.word);
        // Positions count from 1: "DOO" starts at the fifth character of "5 0 DOO { I }".
        assertEquals(5, e.textPosition);
        assertTrue(e.getMessage().contains("DOO") && e.getMessage().contains("5"));
    }

    @Test void iteratorIndexMustBeNumber(){
        CompileException e = assertThrows(CompileException.class,
                () -> Varscript.plugin.getRuntime().getCompiler().compile("3 0 DO { I(x) }"));
        assertEquals("x", e.word);
        // "x" is the twelfth character of "3 0 DO { I(x) }".
        assertEquals(12, e.textPosition);
    }

    @Test void unclosedBracket(){
        CompileException e = assertThrows(CompileException.class,
                () -> Varscript.plugin.getRuntime().getCompiler().compile("3 0 DO { I"));
        // An unclosed block is reported by its opening bracket.
        assertEquals("{", e.word);
    }
}
