/*
 * Chat commands are typed as the player Steve through ExampleServer, and the checks read the reply
 * line, files under the server folder, or plugin state. A fresh server on its own temporary folder
 * is used for each test. Replies start with "[Steve] ", so exact checks include that prefix.
 * Commands within a test share one text buffer: copying, reading a file or a URL replaces it,
 * paste prints it, and compile and run work on it.
 */
package me.rennotia.varscript.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import example.ExampleServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The buffer, file, URL, compile, run, help and config commands, as a player types them.
 */
class BufferCommandsTest {

    @TempDir File dir;
    ExampleServer s;

    @BeforeEach void start(){ s = ExampleServer.start(dir); }
    @AfterEach void stop(){ s.stop(); }

    @Test void copyThenPaste(){
        s.line("/vscopy 1 2 3");
        assertEquals("[Steve] 1 2 3", s.line("/vspaste"));
        // The buffer "1 2 3" is 5 characters long.
        assertTrue(s.line("/vslen").contains("5"));
    }

    @Test void writeThenReadFile() throws Exception {
        s.line("/vscopy hello world");
        // The path is relative to the server folder, and the subfolder notes is created by the
        // write.
        s.line("/vswfile notes/a.txt");
        assertEquals("hello world", Files.readString(new File(dir, "notes/a.txt").toPath()));
        s.line("/vscopy other");
        // Reading the file replaces the "other" just copied, which proves that the paste comes
        // from the file.
        s.line("/vsfile notes/a.txt");
        assertEquals("[Steve] hello world", s.line("/vspaste"));
    }

    @Test void compileThenRunBuffer(){
        s.line("/vscopy 2 3 <");
        s.line("/vscmp");
        assertFalse(s.line("/vshex").isEmpty());
        // The compiled "2 3 <" evaluates to true.
        assertTrue(s.line("/vsrunbin").contains("[true]"));
    }

    @Test void binaryFileRun(){
        s.line("/vscopy 1 2 >");
        // The compiled bytes, not the source, go into p.bin, so a non-empty file proves output was
        // written.
        s.line("/vswfilecmp p.bin");
        assertTrue(new File(dir, "p.bin").length() > 0);
        assertTrue(s.line("/vsrunfilebin p.bin").contains("[false]"));
    }

    @Test void urlFromLoopbackServer() throws Exception {
        // Port 0 lets the OS choose a free loopback port, which is read back with
        // getAddress().getPort().
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] body = "5 4 >".getBytes(StandardCharsets.UTF_8);
        http.createContext("/p", x -> { x.sendResponseHeaders(200, body.length); x.getResponseBody().write(body); x.close(); });
        http.start();
        try {
            String host = "http://127.0.0.1:" + http.getAddress().getPort(), url = host + "/p";
            s.line("/vsurl " + url);
            assertEquals("[Steve] 5 4 >", s.line("/vspaste"));
            assertTrue(s.line("/vsrunurl " + url).contains("[true]"));
            // No context is registered for /none, so the server answers 404 and the command
            // reports that it cannot read the URL.
            assertTrue(s.line("/vsurl " + host + "/none").contains("can not read URL"));
        } finally { http.stop(0); }
    }

    @Test void helpForOperandTagAndEvent(){
        assertTrue(s.line("/vsoperand !").contains("NOT"));
        assertTrue(s.line("/vstag logic").contains("XOR"));
        assertTrue(s.line("/vsevent playerdeath").contains("DEATH"));
        assertTrue(s.line("/vsevent nothing").contains("no event nothing"));
    }

    @Test void setThenReadConfig() throws Exception {
        assertTrue(s.line("/vsconfig").contains("debug: false"));
        // "yes" is rejected with a hint about the allowed values.
        assertTrue(s.line("/vssetconfig debug yes").contains("true or false"));
        s.line("/vssetconfig debug true");
        assertTrue(s.line("/vsconfig").contains("debug: true"));
        assertTrue(s.plugin().isDebug());
        // The change is both live in the plugin and saved to config.yml in the server folder.
        assertTrue(Files.readString(new File(dir, "config.yml").toPath()).contains("true"));
    }

    @Test void errorPaths(){
        // A missing argument gives a usage line that names the command.
        assertTrue(s.line("/vsfile").contains("vsfile"));
        assertEquals("[Steve] no file none.txt", s.line("/vsrunfile none.txt"));
        assertTrue(s.line("/vsurl nothing").startsWith("[Steve] bad URL nothing"));
        String out = s.line("/vsrun 1 NOSUCHWORD");
        assertTrue(out.startsWith("[Steve] compile error: "), out);
        // A compile error is reported on a single chat line.
        assertFalse(out.contains("\n"), out);
    }
}
