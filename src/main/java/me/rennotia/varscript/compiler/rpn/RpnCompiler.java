/*
 * Compiles source text to bytecode in two passes: read cuts the text into words, resolves each
 * against the registered operands (split, parts, find) and pairs the brackets into an
 * RpnContainer, then finish compiles the words in order, each operand's compile writing bytes and
 * returning the next word index. The constructor registers this class's literals and brackets
 * before handing itself to each construct class's apply. Because find and spelling return the
 * first match in list order, an operand added earlier wins over a later one with the same
 * spelling.
 */
package me.rennotia.varscript.compiler.rpn;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import me.rennotia.varscript.compiler.rpn.construct.RpnConstructItems;
import me.rennotia.varscript.compiler.rpn.construct.RpnConstructLaunch;
import me.rennotia.varscript.compiler.rpn.construct.RpnConstructLiving;
import me.rennotia.varscript.compiler.rpn.construct.RpnConstructLocation;
import me.rennotia.varscript.compiler.rpn.construct.RpnConstructLogic;
import me.rennotia.varscript.compiler.rpn.construct.RpnConstructSpecialEntity;
import me.rennotia.varscript.compiler.rpn.construct.RpnConstructWhiles;
import me.rennotia.varscript.utils.exception.CompileException;

/**
 * Turns source text into bytecode. Words are separated by white space; a bracket { } ( ) [ ] and
 * a comma are words of their own even against another word, and "..." is one word. A text that
 * no operand spells whole may be a short spelling leading the word it applies to ($KILL is $ then
 * KILL). Literals (MainLiteral runs them): 0x1F 0x00 + two-byte length + UTF-8 pushes a String,
 * 0x1F 0x01 + four-byte int an Integer, 0x1F 0x02 + eight-byte double a Double.
 */
public class RpnCompiler {

    private static final RpnOperand.Identify ALIAS = RpnOperand.Identify.ALIAS;
    private static final RpnOperand.Identify REGEX = RpnOperand.Identify.REGEX;
    /**
     * Each opening bracket stands directly before its closing one, so read can check a pair by
     * index: the closing index minus one must equal the opening index.
     */
    private static final String BRACKETS = "{}()[]";

    /**
     * Order is search order for find and spelling.
     */
    private final List<RpnOperand> operands = new ArrayList<RpnOperand>();

    public RpnCompiler() {
        addOwnWords();
        RpnConstructItems.apply(this);
        RpnConstructLaunch.apply(this);
        RpnConstructLiving.apply(this);
        RpnConstructLocation.apply(this);
        RpnConstructLogic.apply(this);
        RpnConstructSpecialEntity.apply(this);
        RpnConstructWhiles.apply(this);
    }

    public RpnCompiler add(RpnOperand operand) {
        operands.add(operand);
        return this;
    }

    public List<RpnOperand> getOperands() {
        return operands;
    }

    /**
     * Part mode (two-byte relative jumps and calls) is used while the whole program stays within
     * Short.MAX_VALUE bytes, so that every relative offset fits in its short; a bigger program is
     * compiled again in full mode (four-byte absolute addresses).
     */
    public byte[] compile(String source) {
        byte[] code = read(source, true).finish();
        // Example: a program of 40000 bytes in part mode exceeds 32767, so the source is read and
        // compiled again from scratch in full mode and the first result is dropped.
        if (code.length > Short.MAX_VALUE) code = read(source, false).finish();
        return code;
    }

    /**
     * Splits the source into words and pairs the brackets.
     */
    private RpnContainer read(String source, boolean partMode) {
        RpnContainer c = new RpnContainer(partMode);
        // Holds opening brackets not yet closed, with the innermost on top.
        Stack<RpnWord> open = new Stack<RpnWord>();
        int i = 0;
        while (i < source.length()) {
            char ch = source.charAt(i);
            if (Character.isWhitespace(ch)) {
                i++;
                continue;
            }
            int start = i;
            if (ch == '"') {
                // A quoted word ends at the next double quote with no escapes, so a string literal
                // cannot contain a quote.
                int close = source.indexOf('"', i + 1);
                if (close < 0) throw new CompileException("unclosed string", source.substring(i), i + 1);
                i = close + 1;
            } else if (BRACKETS.indexOf(ch) >= 0 || ch == ',') {
                i++;
            } else {
                // Other words stop at white space, a bracket, a comma or a quote, so abc"x" gives
                // abc then "x".
                while (i < source.length() && !Character.isWhitespace(source.charAt(i))
                        && BRACKETS.indexOf(source.charAt(i)) < 0 && source.charAt(i) != ',' && source.charAt(i) != '"') i++;
            }
            // Adding one makes text positions count from 1, and one text may yield several words,
            // each checked for brackets.
            for (RpnWord w : split(c, source.substring(start, i), start + 1)) {
                RpnOperand.ConstructionType type = w.operand == null ? null : w.operand.construction;
                if (type == RpnOperand.ConstructionType.OPEN) {
                    open.push(w);
                } else if (type == RpnOperand.ConstructionType.CLOSE) {
                    // Example: "(" on top and "]" arriving gives index 5 - 1 = 4, which is not 2,
                    // so the pair is rejected.
                    if (open.isEmpty() || BRACKETS.indexOf(open.peek().string) != BRACKETS.indexOf(w.string) - 1)
                        throw new CompileException("unopened bracket", w.string, w.textPosition);
                    RpnWord o = open.pop();
                    // The word indices stored here let "{", "(" and "[" find where their group
                    // ends when compiled.
                    o.match = w.wordPosition;
                    w.match = o.wordPosition;
                }
            }
        }
        // Only the innermost unclosed bracket is reported.
        if (!open.isEmpty()) throw new CompileException("unclosed bracket", open.peek().string, open.peek().textPosition);
        // The end word sits one past the last character, so errors at the end of the source get a
        // position.
        c.close(source.length() + 1);
        return c;
    }

    /**
     * One text as one word when an operand spells or matches it whole; otherwise the longest
     * leading spelling after which the rest splits too; otherwise one unknown word.
     */
    private List<RpnWord> split(RpnContainer c, String text, int textPosition) {
        List<Object[]> parts = parts(text, textPosition);
        // Nothing spelled or matched the text, so it becomes one word without an operand, and
        // compileUnit rejects it as unknown only when it is reached.
        if (parts == null) {
            parts = new ArrayList<Object[]>();
            parts.add(new Object[]{text, textPosition, null});
        }
        List<RpnWord> words = new ArrayList<RpnWord>();
        for (Object[] p : parts) words.add(c.add((String) p[0], (Integer) p[1], (RpnOperand) p[2]));
        return words;
    }

    private List<Object[]> parts(String text, int textPosition) {
        RpnOperand whole = find(text);
        List<Object[]> parts;
        if (whole != null) {
            parts = new ArrayList<Object[]>();
            parts.add(new Object[]{text, textPosition, whole});
            return parts;
        }
        // Tries the longest leading spelling first and backtracks. For $KILL: no operand matches
        // it whole, the shorter leads fail until "$" is spelled, then "KILL" matches whole. A lead
        // must be an ALIAS spelling, while the final rest may also match a pattern.
        for (int len = text.length() - 1; len > 0; len--) {
            String lead = text.substring(0, len);
            RpnOperand o = spelling(lead);
            if (o == null) continue;
            parts = parts(text.substring(len), textPosition + len);
            if (parts == null) continue;
            // Prepending keeps the parts in text order, as the recursion builds them from the end.
            parts.add(0, new Object[]{lead, textPosition, o});
            return parts;
        }
        return null;
    }

    /**
     * The first operand that spells the text; failing that, the first whose pattern matches it.
     */
    private RpnOperand find(String text) {
        RpnOperand o = spelling(text);
        if (o != null) return o;
        // Spellings are tried before any pattern, so an alias wins over a pattern that also
        // matches the text.
        for (RpnOperand p : operands) if (p.identify == REGEX && p.matches(text)) return p;
        return null;
    }

    private RpnOperand spelling(String text) {
        for (RpnOperand o : operands) if (o.identify == ALIAS && o.matches(text)) return o;
        return null;
    }

    private static void writeInteger(RpnWord word, int value) {
        // write keeps the low eight bits of each value, so 300 becomes 00 00 01 2C.
        word.write(0x1F, 0x01, value >> 24, value >> 16, value >> 8, value);
    }

    private void addOwnWords() {
        add(new RpnOperand("INTEGER", "literal", REGEX, "-?[0-9]+", "", "Integer", "integer number, example: 42") {
            public int compile(RpnWord word) {
                try {
                    // The pattern allows any number of digits, so a value such as 3000000000
                    // reaches parseInt and becomes the range error.
                    writeInteger(word, Integer.parseInt(word.string));
                } catch (NumberFormatException e) {
                    throw new CompileException("number out of range", word.string, word.textPosition);
                }
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("DECIMAL", "literal", REGEX, "-?[0-9]*\\.[0-9]+|-?[0-9]+\\.", "", "Double", "decimal number, example: 2.5") {
            public int compile(RpnWord word) {
                // Both "5." and ".5" match the pattern, and parseDouble accepts both.
                long bits = Double.doubleToLongBits(Double.parseDouble(word.string));
                word.write(0x1F, 0x02);
                // The eight bytes go out high byte first.
                for (int i = 56; i >= 0; i -= 8) word.write((int) (bits >> i));
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("STRING", "literal", REGEX, "\"[^\"]*\"", "", "String", "text in double quotes, example: \"hello\"") {
            public int compile(RpnWord word) {
                // The length counts UTF-8 bytes, not characters, matching the two-byte length that
                // the string literal is read with.
                byte[] data = word.string.substring(1, word.string.length() - 1).getBytes(StandardCharsets.UTF_8);
                if (data.length > 0xFFFF) throw new CompileException("string too long", word.string.substring(0, 10), word.textPosition);
                word.write(0x1F, 0x00, data.length >> 8, data.length);
                for (byte b : data) word.write(b);
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("{", "structure", ALIAS, "{", "", "", "group: its words run only when a loop word calls into it, then return to that word.\n" +
                "example: 5 0 DO { I }", RpnOperand.ConstructionType.OPEN) {
            public int compile(RpnWord word) {
                // the group is jumped over where it stands
                int skip;
                // The offset's place is recorded before the 0xFF placeholder bytes are written, so
                // it can be patched once the group's length is known.
                if (word.partMode()) {
                    word.write(0x30);
                    skip = word.container.bytes.size();
                    word.write(0xFF, 0xFF);
                } else {
                    word.write(0x1F, 0x01);
                    skip = word.container.bytes.size();
                    word.write(0xFF, 0xFF, 0xFF, 0xFF, 0x31);
                }
                // Compiles the words between the brackets; compileRange stops at the closing index
                // or past it when a word consumed more.
                int next = word.container.compileRange(word.wordPosition + 1, word.match);
                // Only when compiling stopped exactly at "}" is it compiled here, writing its
                // byte, and the index after it becomes the next word.
                if (next <= word.match) next = word.container.compileUnit(word.match);
                int after = word.container.bytes.size();
                // Part mode stores the distance from the placeholder: a placeholder at byte 10 and
                // a group ending at byte 25 give 15. Full mode stores the absolute byte after the
                // group.
                if (word.partMode()) word.insertShortTo(skip, (short) (after - skip));
                else word.insertIntegerTo(skip, after);
                return next;
            }
        }).add(new RpnOperand("}", "structure", ALIAS, "}", "", "", "end of group: returns to the loop word that called it", RpnOperand.ConstructionType.CLOSE) {
            public int compile(RpnWord word) {
                word.write(0x38);
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("(", "structure", ALIAS, "(", "", "", "argument of the word before it, which reads it; compiles to nothing.\n" +
                "example: I(1)", RpnOperand.ConstructionType.OPEN) {
            public int compile(RpnWord word) {
                // Jumps past ")" so the argument's words are never compiled here; the word before
                // reads them itself.
                return word.match + 1;
            }
        }).add(new RpnOperand(")", "structure", ALIAS, ")", "", "", "end of argument", RpnOperand.ConstructionType.CLOSE) {
            public int compile(RpnWord word) {
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand("[", "structure list", ALIAS, "[", "", "Array", "list of the values between the brackets, separated by commas.\n" +
                "example: [7,2,3,10]", RpnOperand.ConstructionType.OPEN) {
            public int compile(RpnWord word) {
                int count = 0;
                boolean item = false;
                int i = word.wordPosition + 1;
                while (i < word.match) {
                    RpnWord w = word.container.word(i);
                    if (w.string.equals(",") && w.match < 0) {
                        // A comma counts only the item before it, so [1,,2] gives 2 and [] gives
                        // 0.
                        if (item) count++;
                        item = false;
                        i++;
                    } else {
                        // An item may span several words, and compileUnit returns the index after
                        // all it consumed.
                        i = word.container.compileUnit(i);
                        item = true;
                    }
                }
                if (item) count++;
                // The closing "]" writes nothing but is compiled so that compiling goes on after
                // it.
                if (i <= word.match) i = word.container.compileUnit(word.match);
                // Example: [7,2,3,10] pushes four integer literals, then the integer 4, then the
                // list opcode.
                writeInteger(word, count);
                word.write(0x61);             // the top count values to a list
                return i;
            }
        }).add(new RpnOperand("]", "structure list", ALIAS, "]", "", "", "end of list", RpnOperand.ConstructionType.CLOSE) {
            public int compile(RpnWord word) {
                return word.wordPosition + 1;
            }
        }).add(new RpnOperand(",", "structure list", ALIAS, ",", "", "", "separates the values of a list") {
            public int compile(RpnWord word) {
                return word.wordPosition + 1;
            }
        });
    }
}
