// Stand-in for the host server API (block and item kinds), written from what this plug-in calls.
package org.bukkit;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.material.Coal;
import org.bukkit.material.Crops;
import org.bukkit.material.Leaves;
import org.bukkit.material.LongGrass;
import org.bukkit.material.MaterialData;
import org.bukkit.material.Sandstone;
import org.bukkit.material.SpawnEgg;
import org.bukkit.material.Tree;

// Every block kind at the position of its id (0 to 145), then only the item kinds in use.
public enum Material {
    AIR(0, 64),
    STONE(1, 64),
    GRASS(2, 64),
    DIRT(3, 64),
    COBBLESTONE(4, 64),
    WOOD(5, 64),
    SAPLING(6, 64),
    BEDROCK(7, 64),
    WATER(8, 64),
    STATIONARY_WATER(9, 64),
    LAVA(10, 64),
    STATIONARY_LAVA(11, 64),
    SAND(12, 64),
    GRAVEL(13, 64),
    GOLD_ORE(14, 64),
    IRON_ORE(15, 64),
    COAL_ORE(16, 64),
    LOG(17, 64, Tree.class),
    LEAVES(18, 64, Leaves.class),
    SPONGE(19, 64),
    GLASS(20, 64),
    LAPIS_ORE(21, 64),
    LAPIS_BLOCK(22, 64),
    DISPENSER(23, 64),
    SANDSTONE(24, 64, Sandstone.class),
    NOTE_BLOCK(25, 64),
    BED_BLOCK(26, 64),
    POWERED_RAIL(27, 64),
    DETECTOR_RAIL(28, 64),
    PISTON_STICKY_BASE(29, 64),
    WEB(30, 64),
    LONG_GRASS(31, 64, LongGrass.class),
    DEAD_BUSH(32, 64),
    PISTON_BASE(33, 64),
    PISTON_EXTENSION(34, 64),
    WOOL(35, 64),
    PISTON_MOVING_PIECE(36, 64),
    YELLOW_FLOWER(37, 64),
    RED_ROSE(38, 64),
    BROWN_MUSHROOM(39, 64),
    RED_MUSHROOM(40, 64),
    GOLD_BLOCK(41, 64),
    IRON_BLOCK(42, 64),
    DOUBLE_STEP(43, 64),
    STEP(44, 64),
    BRICK(45, 64),
    TNT(46, 64),
    BOOKSHELF(47, 64),
    MOSSY_COBBLESTONE(48, 64),
    OBSIDIAN(49, 64),
    TORCH(50, 64),
    FIRE(51, 64),
    MOB_SPAWNER(52, 64),
    WOOD_STAIRS(53, 64),
    CHEST(54, 64),
    REDSTONE_WIRE(55, 64),
    DIAMOND_ORE(56, 64),
    DIAMOND_BLOCK(57, 64),
    WORKBENCH(58, 64),
    CROPS(59, 64, Crops.class),
    SOIL(60, 64),
    FURNACE(61, 64),
    BURNING_FURNACE(62, 64),
    SIGN_POST(63, 64),
    WOODEN_DOOR(64, 64),
    LADDER(65, 64),
    RAILS(66, 64),
    COBBLESTONE_STAIRS(67, 64),
    WALL_SIGN(68, 64),
    LEVER(69, 64),
    STONE_PLATE(70, 64),
    IRON_DOOR_BLOCK(71, 64),
    WOOD_PLATE(72, 64),
    REDSTONE_ORE(73, 64),
    GLOWING_REDSTONE_ORE(74, 64),
    REDSTONE_TORCH_OFF(75, 64),
    REDSTONE_TORCH_ON(76, 64),
    STONE_BUTTON(77, 64),
    SNOW(78, 64),
    ICE(79, 64),
    SNOW_BLOCK(80, 64),
    CACTUS(81, 64),
    CLAY(82, 64),
    SUGAR_CANE_BLOCK(83, 64),
    JUKEBOX(84, 64),
    FENCE(85, 64),
    PUMPKIN(86, 64),
    NETHERRACK(87, 64),
    SOUL_SAND(88, 64),
    GLOWSTONE(89, 64),
    PORTAL(90, 64),
    JACK_O_LANTERN(91, 64),
    CAKE_BLOCK(92, 64),
    DIODE_BLOCK_OFF(93, 64),
    DIODE_BLOCK_ON(94, 64),
    LOCKED_CHEST(95, 64),
    TRAP_DOOR(96, 64),
    MONSTER_EGGS(97, 64),
    SMOOTH_BRICK(98, 64),
    HUGE_MUSHROOM_1(99, 64),
    HUGE_MUSHROOM_2(100, 64),
    IRON_FENCE(101, 64),
    THIN_GLASS(102, 64),
    MELON_BLOCK(103, 64),
    PUMPKIN_STEM(104, 64),
    MELON_STEM(105, 64),
    VINE(106, 64),
    FENCE_GATE(107, 64),
    BRICK_STAIRS(108, 64),
    SMOOTH_STAIRS(109, 64),
    MYCEL(110, 64),
    WATER_LILY(111, 64),
    NETHER_BRICK(112, 64),
    NETHER_FENCE(113, 64),
    NETHER_BRICK_STAIRS(114, 64),
    NETHER_WARTS(115, 64),
    ENCHANTMENT_TABLE(116, 64),
    BREWING_STAND(117, 64),
    CAULDRON(118, 64),
    ENDER_PORTAL(119, 64),
    ENDER_PORTAL_FRAME(120, 64),
    ENDER_STONE(121, 64),
    DRAGON_EGG(122, 64),
    REDSTONE_LAMP_OFF(123, 64),
    REDSTONE_LAMP_ON(124, 64),
    WOOD_DOUBLE_STEP(125, 64),
    WOOD_STEP(126, 64),
    COCOA(127, 64),
    SANDSTONE_STAIRS(128, 64),
    EMERALD_ORE(129, 64),
    ENDER_CHEST(130, 64),
    TRIPWIRE_HOOK(131, 64),
    TRIPWIRE(132, 64),
    EMERALD_BLOCK(133, 64),
    SPRUCE_WOOD_STAIRS(134, 64),
    BIRCH_WOOD_STAIRS(135, 64),
    JUNGLE_WOOD_STAIRS(136, 64),
    COMMAND(137, 64),
    BEACON(138, 64),
    COBBLE_WALL(139, 64),
    FLOWER_POT(140, 64),
    CARROT(141, 64),
    POTATO(142, 64),
    WOOD_BUTTON(143, 64),
    SKULL(144, 64),
    ANVIL(145, 64),
    COAL(263, 64, Coal.class),
    SIGN(323, 1),
    BOOK(340, 64),
    MONSTER_EGG(383, 64, SpawnEgg.class),
    BOOK_AND_QUILL(386, 1),
    WRITTEN_BOOK(387, 1),
    GOLD_RECORD(2256, 1);

    private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();

    static {
        for (Material m : values()) BY_ID.put(m.id, m);
    }

    private final int id;
    private final int maxStack;
    private final Class<? extends MaterialData> data;

    /**
     * Kinds built this way get plain MaterialData from getNewData, though the library gives many
     * of them, such as wool, torches, doors and stairs, their own subclass.
     */
    Material(int id, int maxStack) {
        this(id, maxStack, MaterialData.class);
    }

    Material(int id, int maxStack, Class<? extends MaterialData> data) {
        this.id = id;
        this.maxStack = maxStack;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    public boolean isBlock() {
        return id < 256;
    }

    public MaterialData getNewData(byte raw) {
        try {
            Constructor<? extends MaterialData> c = data.getConstructor(Material.class, byte.class);
            return c.newInstance(this, raw);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Material getMaterial(int id) {
        return BY_ID.get(id);
    }

    public static Material getMaterial(String name) {
        try {
            // A null name throws NullPointerException from valueOf here, where the library's
            // name-map lookup gives null.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // a name ("stone", "sign post") or a numeric id
    public static Material matchMaterial(String name) {
        // A null name gives null here, while the library rejects it with IllegalArgumentException.
        if (name == null) return null;
        try {
            return getMaterial(Integer.parseInt(name));
        } catch (NumberFormatException ignored) {
        }
        // Each space or hyphen becomes one underscore here. The library turns runs of whitespace
        // into one underscore and drops other non-word characters, so "sign  post" matches there
        // but not here, and "sign-post" matches here but not there.
        return getMaterial(name.toUpperCase().replaceAll("[ -]", "_"));
    }
}
