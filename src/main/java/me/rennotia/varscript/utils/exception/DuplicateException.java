package me.rennotia.varscript.utils.exception;

/**
 * A value that cannot be copied.
 */
public class DuplicateException extends RuntimeException {

    public DuplicateException(Object value, String reason) {
        super("can not duplicate " + value + ": " + reason);
    }
}
