package me.rennotia.varscript.bytecode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import example.ExampleServer;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Block, location, vector, world, inventory and entity opcodes run against the stand-in world.
 */
public class MinecraftOpcodesTest {

    @TempDir Path dir;
    ExampleServer s;

    @BeforeEach void start() { s = ExampleServer.start(dir.toFile()); }

    @AfterEach void stop() { s.stop(); }

    /** Integer: a raw byte; I(n): an Integer literal; Double: a Double literal; String: a String literal. */
    public static byte[] code(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object o : parts) {
            if (o instanceof String) {
                byte[] b = ((String) o).getBytes(StandardCharsets.UTF_8);
                out.write(0x1F); out.write(0x00); out.write(b.length >> 8); out.write(b.length);
                out.write(b, 0, b.length);
            } else if (o instanceof Double) {
                out.write(0x1F); out.write(0x02);
                out.writeBytes(ByteBuffer.allocate(8).putDouble((Double) o).array());
            } else if (o instanceof byte[]) out.writeBytes((byte[]) o);
            else out.write((Integer) o);
        }
        return out.toByteArray();
    }

    static byte[] I(int n) { return ByteBuffer.allocate(6).put((byte) 0x1F).put((byte) 1).putInt(n).array(); }

    List<Object> run(Object... parts) {
        VarProgram p = s.plugin().getRuntime().start(code(parts), new VarCaller(s.player()), null, null, false);
        assertNull(p.getError());
        return p.getResult();
    }

    @Test void blocksLocationsAndVectors() {
        s.line("set 2 64 0 STONE");
        World w = s.world();
        // a location's block as an item, its x, and the block 1 above it
        List<Object> r = run(2.0, 64.0, 0.0, I(0), 0xD0, 0x11, 0xB0, 0x12, 0x11, 0xB6, 0x12, 0x1E, 1, 0xBA);
        assertEquals(Material.STONE, ((ItemStack) r.get(0)).getType());
        assertEquals(Arrays.asList(2, w.getBlockAt(2, 65, 0)), r.subList(1, 3));
        // a block item sets the block (which stays); an item that is no block is ignored
        run(I(-1), 0x1E, 1, I(Material.DIRT.getId()), 0x1E, 0, 0x80, 0xB1,
                I(1), 0x1E, 1, I(Material.BOOK.getId()), 0x1E, 0, 0x80, 0xB1);
        assertEquals(Material.DIRT, w.getBlockAt(0, 63, 0).getType());
        assertEquals(Material.AIR, w.getBlockAt(0, 65, 0).getType());
        // relative by a vector floors each part: (-0.5, 1.9, 0) moves by (-1, 1, 0)
        assertEquals(w.getBlockAt(-1, 65, 0), run(I(0), -0.5, 1.9, 0.0, 0xC0, 0xBC).get(0));
        // location plus vector, the distance back, the vector from a to b (null across worlds)
        r = run(0.0, 64.0, 0.0, I(0), 0xD0, 3.0, 4.0, 0.0, 0xC0, 0xDF, 0x11,
                0.0, 64.0, 0.0, I(0), 0xD0, 0xDE, 0x12, 0.0, 64.0, 0.0, I(0), 0xD0, 0x12, 0xCE);
        assertEquals(Arrays.asList(5.0, new Vector(3, 4, 0)), r);
        s.plugin().getServer().createWorld(new WorldCreator("other"));
        assertNull(run(0.0, 64.0, 0.0, I(0), 0xD0, 0.0, 64.0, 0.0, I(1), 0xD0, 0xCE).get(0));
    }

    @Test void worldSettings() {
        World w = s.world();
        // each spawn flag setter keeps the other flag; 15 reads animals, 16 monsters
        w.setSpawnFlags(true, true);
        assertEquals(Arrays.asList(false, true), run(I(0), 0x1E, 0, 0xF0, 13, 0xF0, 15, I(0), 0xF0, 16));
        w.setSpawnFlags(true, true);
        assertEquals(Arrays.asList(true, false), run(I(0), 0x1E, 0, 0xF0, 14, 0xF0, 15, I(0), 0xF0, 16));
        // time set then read; the highest block above the ground; the spawn at the location's block
        s.line("set 5 70 5 STONE");
        List<Object> r = run(I(0), I(30000), 0xF0, 7, 0xF0, 6,
                5.0, 10.0, 5.0, I(0), 0xD0, 0xF0, 3, 0xB7,
                -3.7, 64.0, 2.9, I(0), 0xD0, 0xF0, 5, 0x10);
        assertEquals(Arrays.asList(6000, 71), r);
        assertEquals(new Location(w, -4, 64, 2), w.getSpawnLocation());
    }

    @Test void inventories() {
        // 9 slots: dirt set in slot 2, 5 stone added; contains, first, the item in slot 2, the size
        List<Object> r = run(I(9), "box", 0xE1,
                0x1E, 1, I(Material.DIRT.getId()), 0x1E, 0, 0x80, 0x1E, 2, 0xE5,
                I(5), I(Material.STONE.getId()), 0x1E, 0, 0x80, 0xE6,
                0x11, I(Material.STONE.getId()), I(5), 0xE9, 0x12,
                0x11, I(Material.STONE.getId()), I(6), 0xE9, 0x12,
                0x11, I(Material.DIRT.getId()), 0xED, 0x12,
                0x11, I(Material.GRASS.getId()), 0xED, 0x12,
                0x11, 0x1E, 2, 0xE4, 0x85, 0x12, 0xE2);
        assertEquals(Arrays.asList(true, false, 2, -1, 1, 9), r);
        // setContents fills slot i from element i of the list
        r = run(I(9), "box", 0xE1, I(Material.DIRT.getId()), I(Material.STONE.getId()), 0x1E, 2, 0x61, 0xEC, 0xEB);
        List<?> items = (List<?>) r.get(0);
        assertEquals(Arrays.asList(Material.DIRT, Material.STONE, null),
                Arrays.asList(((ItemStack) items.get(0)).getType(), ((ItemStack) items.get(1)).getType(), items.get(2)));
    }

    @Test void gettersTakeOnlyTheirOperand() {
        // a skeleton's type set, then read: only the type is left
        assertEquals(Arrays.asList(1), run(3.0, 64.0, 3.0, I(0), 0xD0, "SKELETON", 0xAB, 0x1E, 1, 0xAE, 57, 0xAE, 56));
        // a jukebox state's record set, then read as an item
        s.line("set 0 64 3 JUKEBOX");
        assertEquals(Arrays.asList(Material.GOLD_RECORD), run(0.0, 64.0, 3.0, I(0), 0xD0, 0xBF, 0,
                0x1E, 1, I(Material.GOLD_RECORD.getId()), 0x1E, 0, 0x80, 0xBF, 18, 0xBF, 17, 0x82));
    }

    /** The location x y z in the first world, as opcode 0xD0 makes it. */
    static Object[] at(int x, int y, int z) { return new Object[]{(double) x, (double) y, (double) z, I(0), 0xD0}; }

    static Object[] join(Object[]... parts) {
        return Arrays.stream(parts).flatMap(Arrays::stream).toArray();
    }

    List<Object> source(String text) {
        VarProgram p = s.plugin().getRuntime().start(s.plugin().getRuntime().getCompiler().compile(text),
                new VarCaller(s.player()), null, null, false);
        return p.getError() == null ? p.getResult() : Arrays.asList(p.getError().getClass().getSimpleName());
    }

    @Test void blockStates() {
        s.line("set 7 64 7 CHEST");
        s.line("set 9 64 9 CHEST");
        s.line("set 5 64 5 FURNACE");
        // 5 stone put in one chest, then that chest copied onto the other by 191,28
        run(join(at(9, 64, 9), new Object[]{0xBF, 0, 0x1E, 5, I(Material.STONE.getId()), 0x1E, 0, 0x80, 0x1E, 0, 0xE5}));
        List<Object> r = run(join(at(7, 64, 7), at(9, 64, 9), new Object[]{0xBF, 0, 0xBF, 28, 0xBF, 0, 0xBF, 3, 0x1E, 0, 0xE4}));
        assertEquals(new ItemStack(Material.STONE, 5), r.get(0));
        // beside another chest it is a double chest: both inventories joined, its own the left side
        s.line("set 7 64 8 CHEST");
        r = run(join(at(7, 64, 7), new Object[]{0xBF, 0, 0x11, 0xBF, 9, 0xE2, 0x12, 0xBF, 10, 0xBF, 3, 0x1E, 0, 0xE4}));
        assertEquals(Arrays.asList(54, new ItemStack(Material.STONE, 5)), r);
        // a chest copies its own slots: dirt in the right half goes onto a single chest, and from
        // there onto the right half of a new double chest, leaving its left half empty
        run(join(at(7, 64, 8), new Object[]{0xBF, 0, 0xBF, 3, 0x1E, 1, I(Material.DIRT.getId()), 0x1E, 0, 0x80, 0x1E, 0, 0xE5}));
        s.line("set 12 64 12 CHEST");
        r = run(join(at(9, 64, 9), at(7, 64, 8), new Object[]{0xBF, 0, 0xBF, 28, 0x10}, at(12, 64, 13), at(9, 64, 9),
                new Object[]{0xBF, 0, 0xBF, 28, 0xBF, 0, 0xBF, 3, 0x1E, 0, 0xE4}, at(12, 64, 12), new Object[]{0xBF, 0, 0xBF, 3, 0x1E, 0, 0xE4}));
        assertEquals(Arrays.asList(new ItemStack(Material.DIRT), null), r);
        // a cook time set and written back (0xBE) is there for the next program
        run(join(at(5, 64, 5), new Object[]{0xBF, 0, I(50), 0xBF, 15, 0xBE}));
        assertEquals(Arrays.asList(50), run(join(at(5, 64, 5), new Object[]{0xBF, 0, 0xBF, 14})));
    }

    @Test void specialEntities() {
        int pig = (Integer) run(join(at(3, 64, 3), new Object[]{"PIG", 0xAB, 0x0E, 2})).get(0);
        int wolf = (Integer) run(join(at(3, 64, 3), new Object[]{"WOLF", 0xAB, 0x0E, 2})).get(0);
        int zombie = (Integer) run(join(at(3, 64, 3), new Object[]{"ZOMBIE", 0xAB, 0x0E, 2})).get(0);
        assertEquals(Arrays.asList(-24000, true), source(pig + " SETBABY AGE " + pig + " 1 ODD SETSADDLE HASSADDLE"));
        assertEquals(Arrays.asList(s.player()), source(wolf + " 1 ODD SETTAMED \"Steve\" SETOWNER OWNER"));
        // a word for another kind fails on the cast
        assertEquals(Arrays.asList("ClassCastException"), source(pig + " WOLFANGRY"));
        s.line("hit " + zombie + " 20");
        assertEquals(Arrays.asList(s.player()), source(zombie + " KILLER"));
    }

    @Test void launchedProjectiles() {
        List<Object> r = source("\"Steve\" \"Arrow\" LAUNCHPROJECTILE SHOOTER \"Steve\" \"Snowball\" LAUNCHPROJECTILE");
        assertEquals(s.player(), r.get(0));
        assertEquals(EntityType.SNOWBALL, ((Entity) r.get(1)).getType());
        assertEquals(Arrays.asList("IllegalArgumentException"), source("\"Steve\" \"Pig\" LAUNCHPROJECTILE"));
    }

    @Test void lightningByNameStrikesOnce() {
        List<Object> r = run(join(at(3, 64, 3), new Object[]{"LIGHTNING", 0xAB}));
        assertEquals(1, r.size());
        assertEquals(EntityType.LIGHTNING, ((Entity) r.get(0)).getType());
    }

    @Test void fireTicksMethodByReflection() {
        // 0x0F 0x10 sets Steve's fire ticks to 40; getFireTicks, looked up by 0x0F 0x0A, reads them back
        byte[] craftEntity = {0, 11, 'C', 'r', 'a', 'f', 't', 'E', 'n', 't', 'i', 't', 'y'};
        byte[] getFireTicks = {0, 12, 'g', 'e', 't', 'F', 'i', 'r', 'e', 'T', 'i', 'c', 'k', 's', 0};
        assertEquals(Arrays.asList(40), run(I(40), 0x1E, 1, 0x61, "Steve", 0x0E, 12, 0x0F, 0x10, 0x0F, 0x0E, 0x10,
                0x1E, 0, 0x61, "Steve", 0x0E, 12, 0x0F, 0x00, craftEntity, 0x0F, 0x0A, getFireTicks, 0x0F, 0x0E));
    }
}
