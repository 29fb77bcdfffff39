/*
 * Drives the plug-in through the text lines of ExampleServer, such as "/vscopy", "hold", "look",
 * "use" and "click", and compares the chat or log text each line returns. A new server is started
 * on a per-test temporary folder before each test and stopped after it, so books, signs and files
 * like signs.txt never carry over from one test to the next. The text buffer filled by /vscopy
 * carries data between the commands: it is written to a book or sign, overwritten, then read back
 * and shown again by /vspaste.
 */
package me.rennotia.varscript.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import example.ExampleServer;
import me.rennotia.varscript.utils.minecraft.BookEdit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Program books and signs through the stand-in server: the book and sign commands and the three
 * listeners.
 */
class BooksSignsTest {

    /**
     * The temporary folder is also the server's data folder, which is why the sign test can read
     * signs.txt from it.
     */
    @TempDir Path dir;
    ExampleServer s;

    @BeforeEach void start() { s = ExampleServer.start(dir.toFile()); }
    @AfterEach void stop() { s.stop(); }

    @Test void bookTakesTheBufferAndGivesItBack() {
        assertEquals("[Steve] you have no book in hand", s.line("/vsbook"));
        s.line("hold BOOK_AND_QUILL");
        // "1 2 ODD" is 7 characters, which is the count /vsbook reports once it reads the book
        // back.
        s.line("/vscopy 1 2 ODD");
        assertEquals("[Steve] buffer written to book (1 pages)", s.line("/vswbook"));
        // Overwriting the buffer makes the later /vspaste prove that /vsbook restored the text
        // from the book, not that the old buffer survived.
        s.line("/vscopy x");
        assertEquals("[Steve] buffer: 7 chars", s.line("/vsbook"));
        assertTrue(s.line("/vspaste").contains("1 2 ODD"));
    }

    @Test void signTakesTheBufferAndGivesItBack() {
        // The block at 0 63 0 is not a sign, so /vssign refuses before any sign is placed.
        s.line("look 0 63 0");
        assertEquals("[Steve] you are not looking at a sign", s.line("/vssign"));
        s.line("set 0 64 2 SIGN_POST");
        s.line("look 0 64 2");
        String text = "[1,2,3,4,5,6,7,8,9,10,11,12] 42";
        s.line("/vscopy " + text);
        assertEquals("[Steve] buffer written to sign", s.line("/vswsign"));
        s.line("/vscopy x");
        assertEquals("[Steve] buffer: " + text.length() + " chars", s.line("/vssign"));
        assertTrue(s.line("/vspaste").contains(text));
        // The expected size comes from compiling the same text, so this check follows the
        // compiler's output length instead of a fixed byte count.
        assertEquals("[Steve] sign is valid (" + s.plugin().getRuntime().getCompiler().compile(text).length + " bytes)", s.line("/vsvalidsign"));
    }

    @Test void newSignStandsOnTheBlockLookedAt() {
        s.line("/vscopy 7 8");
        // The sign is placed one block above the block looked at: looking at 3 63 3 gives a sign
        // at 3 64 3.
        s.line("look 3 63 3");
        assertEquals("[Steve] new sign placed at 3 64 3", s.line("/vswnewsign"));
        s.line("look 3 64 3");
        s.line("/vssign");
        assertTrue(s.line("/vspaste").contains("7 8"));
    }

    @Test void flaggedBookRunsWhenUsedAndSpendsCharges() {
        s.line("hold BOOK_AND_QUILL");
        s.line("/vscopy SPENDCHARGES CHARGES");
        s.line("/vswbook");
        // An unflagged book does nothing when used, so the output is empty.
        assertEquals("", s.line("use"));
        assertEquals("[Steve] book flagged as a program book (charges: 3)", s.line("/vsbookflag 3"));
        String out = s.line("use");
        assertTrue(out.contains("started"), out);
        // SPENDCHARGES takes one of the 3 charges and CHARGES then reads 2. Both checks accept 2
        // whether it is the only value in the printed result list or the last one.
        assertTrue(out.contains(": [2]") || out.contains(", 2]"), out);
        // The spent charge is stored on the held item itself, so a new BookEdit over it reads 2.
        assertEquals(2, new BookEdit(s.player().getItemInHand()).getCharges());
    }

    @Test void flaggedSignRunsWhenClickedAndWhenPowered() throws Exception {
        s.line("set 0 64 2 SIGN_POST");
        s.line("look 0 64 2");
        s.line("/vscopy 1 2");
        s.line("/vswsign");
        // Before it is flagged, clicking the sign runs nothing.
        assertEquals("", s.line("click 0 64 2"));
        assertEquals("[Steve] sign flagged as a program sign", s.line("/vssignflag"));
        String out = s.line("click 0 64 2");
        // A click runs the program with the player as the caller, so its output carries the
        // "[Steve] " prefix, while a run caused by power goes to the log.
        assertTrue(out.startsWith("[Steve] ") && out.contains("[1, 2]"), out);
        out = s.line("power 0 64 2");
        assertTrue(out.startsWith("[LOG] ") && out.contains("[1, 2]"), out);
        // still powered: no new run
        assertEquals("", s.line("power 0 64 2"));
        // Flagging records the sign's place as "world x y z", the first line of signs.txt in the
        // data folder.
        assertEquals("world 0 64 2", Files.readAllLines(new File(dir.toFile(), "signs.txt").toPath()).get(0));
    }

    @Test void savedBookIsLoadedByCommandAndByProgram() {
        s.line("hold BOOK_AND_QUILL");
        s.line("/vscopy 5 6");
        s.line("/vswbook");
        s.line("/vsbookflag 4");
        assertEquals("[Steve] book saved as b1", s.line("/vssavebook b1"));
        assertEquals("[Steve] no book saved as b2", s.line("/vsloadbook b2"));
        // Holding stone keeps the loaded book out of the hand, and the test then reads it from
        // inventory slot 1.
        s.line("hold STONE");
        assertEquals("[Steve] book b1 loaded", s.line("/vsloadbook b1"));
        BookEdit loaded = new BookEdit(s.player().getInventory().getItem(1));
        assertEquals("5 6", loaded.getText());
        assertEquals(4, loaded.getCharges());
        // The program operand LOADBOOK loads the same saved book, and the text of its result names
        // the book's material.
        assertTrue(s.line("/vsrun \"b1\" LOADBOOK").contains("BOOK_AND_QUILL"));
    }
}
