package me.rennotia.varscript.compiler.rpn;

import java.util.ArrayList;
import java.util.List;

/**
 * One word of the source: its index among the words (wordPosition), its text and where that text
 * starts (textPosition, the first character being 1). Writes go to the end of the container's
 * bytes; the insert methods patch bytes already written (big-endian).
 */
public class RpnWord {

    public final RpnContainer container;
    public final int wordPosition;
    public final String string;
    public final int textPosition;

    /** null when no operand spells or matches the text: compiling it is an error */
    final RpnOperand operand;
    /** index of the other bracket of the pair, for brackets */
    int match = -1;
    int programPosition = -1;
    final List<Runnable> tasks = new ArrayList<Runnable>();
    /** the words whose compile added a task to this one */
    final List<RpnWord> taskOwners = new ArrayList<RpnWord>();

    RpnWord(RpnContainer container, int wordPosition, String string, int textPosition, RpnOperand operand) {
        this.container = container;
        this.wordPosition = wordPosition;
        this.string = string;
        this.textPosition = textPosition;
        this.operand = operand;
    }

    public void write(int... values) {
        for (int v : values) container.bytes.add((byte) v);
    }

    public void writeShort(short value) {
        write(value >> 8, value);
    }

    public void insertTo(int position, int value) {
        container.bytes.set(position, (byte) value);
    }

    public void insertShortTo(int position, short value) {
        insertTo(position, value >> 8);
        insertTo(position + 1, value);
    }

    public void insertIntegerTo(int position, int value) {
        for (int i = 0; i < 4; i++) insertTo(position + i, value >> (24 - 8 * i));
    }

    /**
     * The word after this one; after the last word, a word with empty text standing at the end
     * of the source, whose tasks run when everything else has been compiled.
     */
    public RpnWord getNext() {
        return container.word(wordPosition + 1);
    }

    /**
     * True when this word is the bracket given, i.e. one end of a group of that kind ("{" opens a
     * group, ")" closes an argument).
     */
    public boolean isInGroup(String bracket) {
        return match >= 0 && string.equals(bracket);
    }

    /**
     * The task runs once this word has been compiled: for an opening bracket, its whole group up
     * to the closing one; for a word that took the next word (or group) as its body, that body too.
     */
    public void addTask(Runnable task) {
        tasks.add(task);
        if (container.compiling != null) taskOwners.add(container.compiling);
    }

    /**
     * Where this word's bytes begin; known once the word is being compiled.
     */
    public int getProgramPosition() {
        return programPosition;
    }

    public boolean partMode() {
        return container.partMode;
    }
}
