package me.rennotia.varscript.utils.exception;

/**
 * Text that names no player, world, number, block, location or vector.
 */
public class ParseException extends RuntimeException {

    public ParseException(String text) {
        super("can not parse " + text);
    }
}
