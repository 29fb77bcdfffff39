package me.rennotia.varscript.utils.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Chat colours by number (MainString 91 to 93).
 */
public class ColorManager {

    /**
     * The colour code of the colour with that number, in the order of colors().
     */
    public static String getColor(int n) {
        return ChatColor.values()[n].toString();
    }

    public static String clear(String text) {
        return ChatColor.stripColor(text);
    }

    /**
     * The colour names, so that getColor(i) is the colour named at i.
     */
    public static List<Object> colors() {
        List<Object> names = new ArrayList<Object>();
        for (ChatColor c : ChatColor.values()) names.add(c.name());
        return names;
    }
}
