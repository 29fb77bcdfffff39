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
    BEDROCK(7, 64),
    WATER(8, 64),
    STATIONARY_WATER(9, 64),
    LAVA(10, 64),
    STATIONARY_LAVA(11, 64),
    LOG(17, 64, Tree.class),
    LEAVES(18, 64, Leaves.class),
    SANDSTONE(24, 64, Sandstone.class),
    LONG_GRASS(31, 64, LongGrass.class),
    OBSIDIAN(49, 64),
    TORCH(50, 64),
    FIRE(51, 64),
    CROPS(59, 64, Crops.class),
    SIGN_POST(63, 64),
    WALL_SIGN(68, 64),
    REDSTONE_ORE(73, 64),
    JUKEBOX(84, 64),
    GLOWSTONE(89, 64),
    SKULL(144, 64),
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
