package me.rennotia.varscript.compiler.rpn;

import java.util.ArrayList;
import java.util.List;

import me.rennotia.varscript.utils.exception.CompileException;

/**
 * The words of one source and the bytes compiled from them so far.
 */
public class RpnContainer {

    public final List<Byte> bytes = new ArrayList<Byte>();
    final List<RpnWord> words = new ArrayList<RpnWord>();
    final boolean partMode;
    /** the word whose compile is running; tasks it adds to later words are recorded as its own */
    RpnWord compiling;
    private RpnWord end;

    RpnContainer(boolean partMode) {
        this.partMode = partMode;
    }

    RpnWord add(String string, int textPosition, RpnOperand operand) {
        RpnWord w = new RpnWord(this, words.size(), string, textPosition, operand);
        words.add(w);
        return w;
    }

    void close(int textPosition) {
        end = new RpnWord(this, words.size(), "", textPosition, null);
    }

    RpnWord word(int index) {
        return index < words.size() ? words.get(index) : end;
    }

    /**
     * Compiles the word at index and returns the index of the next word to compile. When the
     * word added a task to the word at which compiling goes on (a loop and its body), that word is
     * compiled with it before the word's own tasks run.
     */
    int compileUnit(int index) {
        RpnWord w = word(index);
        if (w.operand == null) throw new CompileException("unknown word", w.string, w.textPosition);
        w.programPosition = bytes.size();
        RpnWord outer = compiling;
        compiling = w;
        int next;
        try {
            next = w.operand.compile(w);
        } finally {
            compiling = outer;
        }
        if (next < words.size() && words.get(next).taskOwners.contains(w)) next = compileUnit(next);
        for (Runnable task : w.tasks) task.run();
        return next;
    }

    /**
     * Compiles the words from index from up to (not including) index to; returns where it stopped.
     */
    int compileRange(int from, int to) {
        int i = from;
        while (i < to) i = compileUnit(i);
        return i;
    }

    byte[] finish() {
        compileRange(0, words.size());
        for (Runnable task : end.tasks) task.run();
        byte[] result = new byte[bytes.size()];
        for (int i = 0; i < result.length; i++) result[i] = bytes.get(i);
        return result;
    }
}
