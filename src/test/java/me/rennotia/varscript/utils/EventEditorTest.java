package me.rennotia.varscript.utils;

import static me.rennotia.varscript.bytecode.MinecraftOpcodesTest.code;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import example.ExampleServer;
import me.rennotia.varscript.program.VarCaller;
import me.rennotia.varscript.program.VarProgram;
import me.rennotia.varscript.utils.event.BukkitListenerFormer;
import me.rennotia.varscript.utils.event.BukkitListenerFormer.EventType;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockCanBuildEvent;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The event editor (opcode 0x3D and an id) reading and changing the event a program runs with,
 * listeners formed by opcode 0x3E 0x02, and the event names and help.
 */
class EventEditorTest {

    @TempDir Path dir;
    ExampleServer s;

    @BeforeEach void start() { s = ExampleServer.start(dir.toFile()); }

    @AfterEach void stop() { s.stop(); }

    List<Object> run(Event e, Object... parts) {
        VarProgram p = s.plugin().getRuntime().start(code(parts), new VarCaller(s.player()), e, null, false);
        assertNull(p.getError());
        return p.getResult();
    }

    @Test void joinEventTextAndWhatItLacks() {
        PlayerJoinEvent e = new PlayerJoinEvent(s.player(), "hi");
        // text read, then set; cancel and a velocity are not for a join: the velocity is dropped;
        // cancelled is null; a line of a join is null, its index taken
        List<Object> r = run(e, 0x3D, 27, "bye", 0x3D, -117, 0x3D, -128, 0x1E, 7, 0x3D, -125,
                0x3D, 1, 0x1E, 0, 0x3D, 20, 0x3D, 2);
        assertEquals(Arrays.asList("hi", null, null, s.player()), r);
        assertEquals("bye", e.getJoinMessage());
    }

    @Test void signLinesCancelAndExperience() {
        Block b = s.world().getBlockAt(0, 64, 2);
        SignChangeEvent e = new SignChangeEvent(b, s.player(), new String[]{"a", "b", "c", "d"});
        // the text, then the index; a line read; cancelled; the block
        assertEquals(Arrays.asList("b", true, b), run(e, "x", 0x1E, 2, 0x3D, -121, 0x1E, 1, 0x3D, 20,
                0x3D, -128, 0x3D, 1, 0x3D, 4));
        assertArrayEquals(new String[]{"a", "b", "x", "d"}, new String[]{e.getLine(0), e.getLine(1), e.getLine(2), e.getLine(3)});
        BlockBreakEvent br = new BlockBreakEvent(b, s.player());
        assertEquals(Arrays.asList(9, false), run(br, 0x1E, 9, 0x3D, -126, 0x3D, 6, 0x3D, -128, 0x3D, -127, 0x3D, 1));
        assertEquals(9, br.getExpToDrop());
    }

    @Test void aListenerCancelsTheBreakItHears() {
        s.line("set 1 64 1 STONE");
        s.line("set 2 64 1 STONE");
        // listen for BREAK (body at 2+7 = 9); drop the id and jump to the end (7+4 = 11)
        run(null, 0x3E, 0x02, 0, 7, EventType.BREAK.ordinal(), 0x10, 0x30, 0, 4, 0x3D, -128);
        // a type past ordinal 127 is read as an unsigned byte
        assertEquals(Arrays.asList(0), run(null, 0x3E, 0x02, 0, 3, EventType.WORLDSAVE.ordinal()));
        s.line("event break 1 64 1");
        assertEquals(Material.STONE, s.world().getBlockAt(1, 64, 1).getType());
        s.plugin().getRuntime().terminate();
        s.line("event break 2 64 1");
        assertEquals(Material.AIR, s.world().getBlockAt(2, 64, 1).getType());
    }

    @Test void everyEventTypeListensAndFoodIsSet() {
        for (EventType t : EventType.values()) BukkitListenerFormer.getListener(t, ev -> { });
        FoodLevelChangeEvent e = new FoodLevelChangeEvent(s.player(), 20);
        assertEquals(Arrays.asList(5.0), run(e, 0x1E, 5, 0x3D, -109, 0x3D, 43));
        assertEquals(5, e.getFoodLevel());
    }

    @Test void listedEditorsActOnTheirEvents() {
        Block b = s.world().getBlockAt(0, 64, 2);
        // ACTION and SETACTION of CANBUILD, EXPLOSION and EXPBOTTLE
        assertEquals(Arrays.asList(false), run(new BlockCanBuildEvent(b, true), 0x1E, 0, 0x3D, -124, 0x3D, 37));
        assertEquals(Arrays.asList(true), run(new ExplosionPrimeEvent(s.player(), 2, true), 0x3D, 37));
        assertEquals(Arrays.asList(true), run(new ExpBottleEvent(s.player(), 3), 0x1E, 1, 0x3D, -124, 0x3D, 37));
        // SETENTITY of TARGET, SETITEM of DISPENSE, SETPLAYER of CHAT
        EntityTargetEvent target = new EntityTargetEvent(s.player(), null, null);
        BlockDispenseEvent dispense = new BlockDispenseEvent(b, null, new Vector());
        PlayerChatEvent chat = new PlayerChatEvent(null, "hi", new HashSet<Player>());
        run(target, "Steve", 0x3D, -119);
        run(dispense, 0x1E, 1, 0x1E, Material.DIRT.getId(), 0x1E, 0, 0x80, 0x3D, -116);
        run(chat, "Steve", 0x3D, -107);
        assertEquals(Arrays.asList(s.player(), Material.DIRT, s.player()),
                Arrays.asList(target.getTarget(), dispense.getItem().getType(), chat.getPlayer()));
    }

    @Test void eventNamesAndHelp() {
        // the constant name, then the class name, then the class name with "Event" added
        assertEquals(Arrays.asList(EventType.LEVEL, EventType.BREAK, EventType.DEATH, EventType.BUCKETFILL),
                Arrays.asList(EventType.getByString("level"), EventType.getByString("blockbreakevent"),
                        EventType.getByString("playerdeath"), EventType.getByString("PlayerBucketFill")));
        assertEquals(Arrays.asList(null, null, null),
                Arrays.asList(EventType.getByString(null), EventType.getByString(""), EventType.getByString("nothing")));
        String[] help = ChatColor.stripColor(EventType.SIGN.getHelp()).split("\n");
        assertEquals("operand SIGN", help[0]);
        assertEquals(Arrays.asList("NAME", "ASYNC", "BLOCK", "CANCEL", "CANCELLED", "UNCANCEL", "PLAYER", "LINE", "SETLINE"),
                Arrays.stream(help).skip(3).map(l -> l.split(" ")[0]).toList());
        assertEquals("SETLINE (String Integer) -> () : set line", help[11]);
        assertEquals(5, EventType.MAPINIT.getHelp().split("\n").length);
    }
}
