package me.rennotia.varscript.bytecode.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.Varscript;
import me.rennotia.varscript.program.VarCommand;
import me.rennotia.varscript.program.VarCommandList;
import me.rennotia.varscript.program.VarHandler;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.utils.StringUtils;

/**
 * Registers the opcodes 0xFD n that start another program with the same caller and event: the
 * code from a string (0, 1), a file of the plugin's data folder (2, 3) or a URL (4, 5); even modes
 * take bytecode, odd ones source to compile. Modes 6 to 11 are the same with an Array of
 * parameters below the string; they push the new program's main stack as an Array once its main
 * thread has ended or paused. An error in the new program stops this one as well.
 */
public class SubLaunch {

    public static VarCommandList apply(VarCommandList clist) {
        for (int mode = 0; mode < 12; mode++) {
            final int m = mode;
            clist.set(new VarCommand() { public void apply(VarHandler v) {
                String from = v.popString();
                List<Object> params = m >= 6 ? v.popList() : null;
                byte[] code;
                try {
                    code = code(m % 6, from, v);
                } catch (IOException e) {
                    throw new IllegalArgumentException("can not read " + from + ": " + e.getMessage());
                }
                VarProgram p = v.getRuntime().start(code, v.getProgram().caller, v.getEvent(), params, false);
                if (p.getError() != null)
                    throw new IllegalStateException("program #" + p.getId() + " error: " + p.getError().getMessage(), p.getError());
                if (m >= 6) v.push(new ArrayList<Object>(p.getResult()));
            } }, 0xfd, mode);
        }
        return clist;
    }

    private static byte[] code(int mode, String from, VarHandler v) throws IOException {
        switch (mode) {
            case 0: return StringUtils.decodeBytes(from);
            case 1: return v.getRuntime().getCompiler().compile(from);
            case 2: return Files.readAllBytes(new File(Varscript.plugin.getDataFolder(), from).toPath());
            case 3: return v.getRuntime().getCompiler().compile(
                    new String(Files.readAllBytes(new File(Varscript.plugin.getDataFolder(), from).toPath()), StandardCharsets.UTF_8));
            case 4: return read(new URL(from));
            default: return v.getRuntime().getCompiler().compile(new String(read(new URL(from)), StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }
}
