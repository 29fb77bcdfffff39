package me.rennotia.varscript.compiler.rpn;

import java.util.regex.Pattern;

import org.bukkit.ChatColor;

/**
 * One word of the language: its name, tags and spellings (both space-separated), the stack input
 * and output, a help line, and compile, which writes its bytes and returns the position of the
 * next word to compile.
 */
public abstract class RpnOperand {

    public enum Identify {ALIAS, REGEX}

    public enum ConstructionType {OPEN, CLOSE, BOTH, NONE}

    public final String name, tags, alias, input, output, description;
    public final Identify identify;
    /**
     * OPEN and CLOSE mark the brackets, which the compiler pairs before any word is compiled.
     */
    final ConstructionType construction;
    private final Pattern pattern;

    public RpnOperand(String name, String tags, Identify identify, String alias, String input,
                      String output, String description) {
        this(name, tags, identify, alias, input, output, description, ConstructionType.NONE);
    }

    public RpnOperand(String name, String tags, Identify identify, String alias, String input,
                      String output, String description, ConstructionType construction) {
        this.name = name;
        this.tags = tags;
        this.identify = identify;
        this.alias = alias;
        this.input = input;
        this.output = output;
        this.description = description;
        this.construction = construction;
        this.pattern = identify == Identify.REGEX ? Pattern.compile(alias) : null;
    }

    public abstract int compile(RpnWord word);

    /**
     * True when text is one of the spellings, or matches the whole pattern.
     */
    boolean matches(String text) {
        if (pattern != null) return pattern.matcher(text).matches();
        for (String s : alias.split(" ")) if (s.equals(text)) return true;
        return false;
    }

    public String getHelp() {
        String s = ChatColor.AQUA + "operand " + ChatColor.GREEN + ChatColor.BOLD + name + ChatColor.RESET;
        s += "\n" + ChatColor.AQUA + (identify == Identify.REGEX ? "pattern: " : "spellings: ") + ChatColor.GREEN + alias + ChatColor.RESET;
        s += "\n" + ChatColor.AQUA + "tags: " + ChatColor.GREEN + tags + ChatColor.RESET;
        s += "\n" + ChatColor.GREEN + "(" + input + ")" + ChatColor.AQUA + " -> " + ChatColor.GREEN + "(" + output + ")" + ChatColor.RESET;
        s += "\n" + ChatColor.AQUA + "description: " + ChatColor.GREEN + description + ChatColor.RESET;
        return s;
    }
}
