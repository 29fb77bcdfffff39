package me.rennotia.varscript.utils.exception;

/**
 * Source text that does not compile. The message names the word and where it stands in the text
 * (the first character is position 1).
 */
public class CompileException extends RuntimeException {

    public final String word;
    public final int textPosition;

    public CompileException(String message, String word, int textPosition) {
        super(message + ": \"" + word + "\" at position " + textPosition);
        this.word = word;
        this.textPosition = textPosition;
    }
}
