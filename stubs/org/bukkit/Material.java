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

// Only the kinds a stand-in world needs, with their numeric ids; not a full catalogue.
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
    TRAP_DOOR(96, 64),
    SMOOTH_BRICK(98, 64),
    MELON_BLOCK(103, 64),
    VINE(106, 64),
    FENCE_GATE(107, 64),
    MYCEL(110, 64),
    WATER_LILY(111, 64),
    NETHER_BRICK(112, 64),
    ENCHANTMENT_TABLE(116, 64),
    BREWING_STAND(117, 64),
    CAULDRON(118, 64),
    ENDER_PORTAL(119, 64),
    ENDER_STONE(121, 64),
    DRAGON_EGG(122, 64),
    REDSTONE_LAMP_OFF(123, 64),
    REDSTONE_LAMP_ON(124, 64),
    EMERALD_ORE(129, 64),
    ENDER_CHEST(130, 64),
    EMERALD_BLOCK(133, 64),
    COMMAND(137, 64),
    BEACON(138, 64),
    SKULL(144, 64),
    IRON_SPADE(256, 64),
    IRON_PICKAXE(257, 64),
    IRON_AXE(258, 64),
    FLINT_AND_STEEL(259, 1),
    APPLE(260, 64),
    BOW(261, 1),
    ARROW(262, 64),
    COAL(263, 64, Coal.class),
    DIAMOND(264, 64),
    IRON_INGOT(265, 64),
    GOLD_INGOT(266, 64),
    IRON_SWORD(267, 1),
    WOOD_SWORD(268, 1),
    STONE_SWORD(272, 1),
    DIAMOND_SWORD(276, 1),
    DIAMOND_SPADE(277, 64),
    DIAMOND_PICKAXE(278, 64),
    DIAMOND_AXE(279, 64),
    STICK(280, 64),
    BOWL(281, 64),
    MUSHROOM_SOUP(282, 1),
    GOLD_SWORD(283, 1),
    STRING(287, 64),
    FEATHER(288, 64),
    SULPHUR(289, 64),
    WOOD_HOE(290, 64),
    SEEDS(295, 64),
    WHEAT(296, 64),
    BREAD(297, 64),
    LEATHER_HELMET(298, 64),
    LEATHER_CHESTPLATE(299, 64),
    LEATHER_LEGGINGS(300, 64),
    LEATHER_BOOTS(301, 64),
    DIAMOND_HELMET(310, 64),
    DIAMOND_CHESTPLATE(311, 64),
    DIAMOND_LEGGINGS(312, 64),
    DIAMOND_BOOTS(313, 64),
    FLINT(318, 64),
    PORK(319, 64),
    GRILLED_PORK(320, 64),
    PAINTING(321, 64),
    GOLDEN_APPLE(322, 64),
    SIGN(323, 1),
    WOOD_DOOR(324, 64),
    BUCKET(325, 64),
    WATER_BUCKET(326, 1),
    LAVA_BUCKET(327, 1),
    MINECART(328, 1),
    SADDLE(329, 1),
    IRON_DOOR(330, 64),
    REDSTONE(331, 64),
    SNOW_BALL(332, 64),
    BOAT(333, 1),
    LEATHER(334, 64),
    MILK_BUCKET(335, 1),
    CLAY_BRICK(336, 64),
    CLAY_BALL(337, 64),
    SUGAR_CANE(338, 64),
    PAPER(339, 64),
    BOOK(340, 64),
    SLIME_BALL(341, 64),
    STORAGE_MINECART(342, 1),
    POWERED_MINECART(343, 1),
    EGG(344, 64),
    COMPASS(345, 64),
    FISHING_ROD(346, 1),
    WATCH(347, 64),
    GLOWSTONE_DUST(348, 64),
    RAW_FISH(349, 64),
    COOKED_FISH(350, 64),
    INK_SACK(351, 64),
    BONE(352, 64),
    SUGAR(353, 64),
    CAKE(354, 1),
    BED(355, 1),
    DIODE(356, 64),
    COOKIE(357, 64),
    MAP(358, 64),
    SHEARS(359, 1),
    MELON(360, 64),
    ROTTEN_FLESH(367, 64),
    ENDER_PEARL(368, 64),
    BLAZE_ROD(369, 64),
    GHAST_TEAR(370, 64),
    GOLD_NUGGET(371, 64),
    NETHER_STALK(372, 64),
    POTION(373, 1),
    GLASS_BOTTLE(374, 64),
    SPIDER_EYE(375, 64),
    BREWING_STAND_ITEM(379, 64),
    CAULDRON_ITEM(380, 64),
    EYE_OF_ENDER(381, 64),
    MONSTER_EGG(383, 64, SpawnEgg.class),
    EXP_BOTTLE(384, 64),
    FIREBALL(385, 64),
    BOOK_AND_QUILL(386, 1),
    WRITTEN_BOOK(387, 1),
    EMERALD(388, 64),
    ITEM_FRAME(389, 64),
    FLOWER_POT_ITEM(390, 64),
    CARROT_ITEM(391, 64),
    POTATO_ITEM(392, 64),
    SKULL_ITEM(397, 64),
    GOLD_RECORD(2256, 1),
    GREEN_RECORD(2257, 1);

    private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();

    static {
        for (Material m : values()) BY_ID.put(m.id, m);
    }

    private final int id;
    private final int maxStack;
    private final Class<? extends MaterialData> data;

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

    public Class<? extends MaterialData> getData() {
        return data;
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
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // a name ("stone", "sign post") or a numeric id
    public static Material matchMaterial(String name) {
        if (name == null) return null;
        try {
            return getMaterial(Integer.parseInt(name));
        } catch (NumberFormatException ignored) {
        }
        return getMaterial(name.toUpperCase().replaceAll("[ -]", "_"));
    }
}
