// Stand-in for the host server API (entity kinds), written from what this plug-in calls.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM(1),
    EXPERIENCE_ORB(2),
    PAINTING(9),
    ARROW(10),
    SNOWBALL(11),
    FIREBALL(12),
    SMALL_FIREBALL(13),
    ENDER_PEARL(14),
    ENDER_SIGNAL(15),
    THROWN_EXP_BOTTLE(17),
    ITEM_FRAME(18),
    PRIMED_TNT(20),
    FALLING_BLOCK(21),
    MINECART(40),
    BOAT(41),
    CREEPER(50),
    SKELETON(51),
    SPIDER(52),
    GIANT(53),
    ZOMBIE(54),
    SLIME(55),
    GHAST(56),
    PIG_ZOMBIE(57),
    ENDERMAN(58),
    CAVE_SPIDER(59),
    SILVERFISH(60),
    BLAZE(61),
    MAGMA_CUBE(62),
    ENDER_DRAGON(63),
    PIG(90),
    SHEEP(91),
    COW(92),
    CHICKEN(93),
    SQUID(94),
    WOLF(95),
    MUSHROOM_COW(96),
    SNOWMAN(97),
    OCELOT(98),
    IRON_GOLEM(99),
    VILLAGER(120),
    ENDER_CRYSTAL(200),
    SPLASH_POTION(-1),
    EGG(-1),
    FISHING_HOOK(-1),
    LIGHTNING(-1),
    WEATHER(-1),
    PLAYER(-1),
    COMPLEX_PART(-1),
    UNKNOWN(-1);

    private final short typeId;

    EntityType(int typeId) {
        this.typeId = (short) typeId;
    }

    public short getTypeId() {
        return typeId;
    }

    public static EntityType fromId(int id) {
        if (id < 0) return null;
        for (EntityType t : values()) if (t.typeId == id) return t;
        return null;
    }
}
