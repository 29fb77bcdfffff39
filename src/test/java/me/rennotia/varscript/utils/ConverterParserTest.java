/*
 * Checks the static helpers Converter, Parser and StringUtils, and the sorts of Whiler. The player
 * of a new ExampleServer is the VarCaller, standing at 0.5 64 0.5. Conversions that depend on a
 * place take that position as the origin, and names of players and worlds are resolved against
 * that server. Each test compares results with exact values or expects ConvertException,
 * ParseException or IllegalArgumentException on bad input. The Whiler test compares each sort
 * against Collections.sort on random lists, and then checks that every value stayed paired with
 * its key.
 */
package me.rennotia.varscript.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import example.ExampleServer;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.utils.exception.ConvertException;
import me.rennotia.varscript.utils.exception.ParseException;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Converter's conversions, Parser's rules, StringUtils' coding and splitting and Whiler's sorts,
 * with the player of the stand-in server as the caller.
 */
class ConverterParserTest {

    @TempDir Path dir;
    ExampleServer s;
    VarCaller c;

    @BeforeEach void start() {
        s = ExampleServer.start(dir.toFile());
        c = new VarCaller(s.player());
    }

    @AfterEach void stop() { s.stop(); }

    @Test void scalarConversionsAndTheirErrors() {
        // Truncation goes toward zero: -1.7 gives -1, where floor would give -2.
        assertEquals(-1, Converter.toInteger(-1.7, c));
        // A vector converts to its length: (3, 4, 0) gives 5.
        assertEquals(5, Converter.toInteger(new Vector(3, 4, 0), c));
        assertEquals(1.0, Converter.toDouble(true, c));
        // Any non-empty string is true, while the empty string and 0.0 are false.
        assertTrue(Converter.toBoolean("x", c) && !Converter.toBoolean("", c) && !Converter.toBoolean(0.0, c));
        assertEquals("[1, \"a\"]", Converter.toString(Arrays.asList(1, "a"), c));
        // A location's text is x:y:z:world, with the coordinates written as doubles.
        assertEquals("1.0:2.0:3.0:world", Converter.toString(new Location(s.world(), 1, 2, 3), c));
        assertEquals("[]", Converter.toView(new ArrayList<Object>(), c));
        // A string becomes a list of its one-character strings.
        assertEquals(Arrays.asList("a", "b"), Converter.toList("ab", c));
        assertThrows(ConvertException.class, () -> Converter.toInteger("x", c));
        assertThrows(ConvertException.class, () -> Converter.toDouble(Arrays.asList(1), c));
        assertThrows(ConvertException.class, () -> Converter.toWorld(3, c));
        assertThrows(ConvertException.class, () -> Converter.toRegion("x", c));
        assertThrows(ConvertException.class, () -> Converter.toVarProgram(1, c));
        assertThrows(ConvertException.class, () -> Converter.toVector("abc", c));
    }

    @Test void enumMaterialAndPlaceConversions() {
        Material[] m = Material.values();
        assertEquals(Material.STONE, Converter.toEnum("stone", c, m));
        // Numeric text and numbers choose a constant by its ordinal, and 2.9 is truncated to index
        // 2.
        assertEquals(m[2], Converter.toEnum("2", c, m));
        assertEquals(m[2], Converter.toEnum(2.9, c, m));
        assertThrows(ConvertException.class, () -> Converter.toEnum("zzz", c, m));
        // An ordinal past the end of the array throws instead of wrapping.
        assertThrows(ConvertException.class, () -> Converter.toEnum(99999, c, m));
        // The name matches even without its underscore.
        assertEquals(Material.REDSTONE_ORE, Converter.toMaterial("REDSTONEORE"));
        assertThrows(ConvertException.class, () -> Converter.toMaterial("zzz"));
        // numbers and vectors are taken relative to the caller (standing at 0.5 64 0.5)
        assertEquals("0.5:67.0:0.5:world", Converter.toView(Converter.toLocation(3, c), c));
        // The vector is added to the caller's block 0 64 0, giving block 3 68 0.
        assertEquals("3:68:0:world", Converter.toView(Converter.toBlock(new Vector(3, 4, 0), c), c));
        // The reverse direction also works: location 1.5 66 3.5 is 1 2 3 away from the caller at
        // 0.5 64 0.5.
        assertEquals(new Vector(1, 2, 3), Converter.toVector(new Location(s.world(), 1.5, 66, 3.5), c));
        // 1.9 is taken as item id 1, which is stone.
        assertEquals(Material.STONE, Converter.toItemStack(1.9, c).getType());
        // an inventory is a map of its slots that hold an item
        s.player().getInventory().setItem(3, new ItemStack(Material.STONE));
        // The map key is the slot number, 3.
        assertEquals(new ItemStack(Material.STONE), Converter.toHashtable(s.player().getInventory(), c).get(3));
    }

    @Test void parserRules() {
        assertEquals(12, Parser.parse("12", c));
        assertEquals(2.5, Parser.parse("2.5", c));
        // Three numbers separated by colons form a vector, and empty parts ("::") give the zero
        // vector.
        assertEquals(new Vector(1, -2, 3), Parser.parse("1:-2:3", c));
        assertEquals(new Vector(), Parser.parse("::", c));
        // Integer coordinates followed by a world name give a Block.
        assertTrue(Parser.parse("1:2:3:world", c) instanceof Block);
        // A decimal coordinate gives a location instead, and the shortened name "wor" still finds
        // the world.
        assertEquals("1.5:2.0:3.0:world", Converter.toView(Parser.parse("1.5:2:3:wor", c), c));
        assertEquals(s.player(), Parser.parse("Steve", c));
        assertEquals(s.world(), Parser.parse("world", c));
        // Item text is ^type:data:amount, and when the amount is left out (as in "^1:0") it is 1.
        assertEquals("^STONE:0:5", Converter.toView(Parser.parse("^STONE:0:5", c), c));
        assertEquals("^STONE:0:1", Converter.toView(Parser.parse("^1:0", c), c));
        // An unknown item type gives null here rather than an exception.
        assertNull(Parser.parseItemStack("^zzz:0", c));
        assertNull(Parser.parse("", c));
        // A word that is neither a number, a player nor a world throws ParseException.
        assertThrows(ParseException.class, () -> Parser.parse("abc", c));
    }

    @Test void stringCodingAndSplitting() {
        assertEquals("\u0102\u0300", StringUtils.codeBytes(new byte[]{1, 2, 3}));
        assertEquals("[1, -2, 3]", Arrays.toString(StringUtils.decodeBytes(StringUtils.codeBytes(new byte[]{1, -2, 3}))));
        assertEquals(-123456789, StringUtils.decodeInt(StringUtils.codeInt(-123456789)));
        // Vector coordinates from -812 to 812 survive the round trip.
        for (Vector v : new Vector[]{new Vector(-812, 5, 812), new Vector(812, 812, 812), new Vector(100, -3, -700)})
            assertEquals(v, StringUtils.decodeVector(StringUtils.codeVector(v)));
        assertEquals("[ab, cd, e]", StringUtils.splitToQueue("abcde", 2).toString());
        assertTrue(StringUtils.splitToQueue("", 2).isEmpty());
        // The array is padded with empty strings up to the 3 pieces asked for.
        assertEquals("[ab, c, ]", Arrays.toString(StringUtils.splitToArray("abc", 2, 3)));
        // "abcde" needs 3 pieces of length 2, so asking for only 2 pieces throws.
        assertThrows(IllegalArgumentException.class, () -> StringUtils.splitToArray("abcde", 2, 2));
        assertThrows(IllegalArgumentException.class, () -> StringUtils.splitToQueue("a", 0));
        assertEquals("b, c", StringUtils.joinStrings(new String[]{"a", "b", "c"}, ", ", 1));
        assertEquals("a--b", StringUtils.joinStrings(Arrays.asList("a", "b"), "--"));
        // Joining from index 1 of a one-element list gives the empty string.
        assertEquals("", StringUtils.joinStrings(Arrays.asList("a"), "-", 1));
    }

    @Test void whilerSortsKeepValuesWithTheirKeys() {
        // The fixed seed 7 makes the 300 random cases the same on every run.
        Random r = new Random(7);
        for (int k = 0; k < 300; k++) {
            List<Object> keys = new ArrayList<Object>(), text = new ArrayList<Object>(), values = new ArrayList<Object>();
            // Each case has 0 to 9 entries, so empty lists are covered too.
            for (int i = r.nextInt(10); i > 0; i--) {
                // Keys range over 0 to 4 only, so duplicate keys are common.
                int x = r.nextInt(5);
                keys.add((double) x);
                text.add("k" + x);
                // Each value begins with its key and ends with its position, so check can tell
                // which key it was paired with.
                values.add(x + ":" + i);
            }
            List<Object> up = new ArrayList<Object>(keys), upText = new ArrayList<Object>(text);
            Collections.sort((List) up);
            Collections.sort((List) upText);
            Whiler w = new Whiler(keys, values);
            w.sortAscD();
            check(w, up);
            // The descending sort starts from the ascending order the previous sort left.
            w.sortDescD();
            Collections.reverse(up);
            check(w, up);
            w = new Whiler(text, values);
            w.sortAscS();
            check(w, upText);
            w.sortDescS();
            Collections.reverse(upText);
            check(w, upText);
        }
    }

    /**
     * Removes "k" from text keys and ".0" from double keys, so both kinds match the value's
     * prefix: key 3.0 becomes "3", matching the value "3:5".
     */
    private static void check(Whiler w, List<Object> sortedKeys) {
        assertEquals(sortedKeys, w.listB);
        for (int i = 0; i < w.listA.size(); i++)
            assertTrue(((String) w.listA.get(i)).startsWith(w.listB.get(i).toString().replace("k", "").replace(".0", "") + ":"));
    }
}
