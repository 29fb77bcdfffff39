package me.rennotia.varscript.utils.exception;

/**
 * A value that cannot be taken as the type an opcode needs.
 */
public class ConvertException extends RuntimeException {

    public ConvertException(Object value, String type) {
        super("can not convert " + value + " to " + type);
    }

    public ConvertException(Object value, String type, String reason) {
        super("can not convert " + value + " to " + type + ": " + reason);
    }
}
