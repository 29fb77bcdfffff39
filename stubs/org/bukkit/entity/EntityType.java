// Stand-in for the host server API (entity kinds), written from what this plug-in calls.
package org.bukkit.entity;

// The kinds the plug-in's opcodes act on, in the host's order, with the host's type ids.
public enum EntityType {
    DROPPED_ITEM(1),
    ARROW(10),
    SNOWBALL(11),
    FIREBALL(12),
    SMALL_FIREBALL(13),
    PRIMED_TNT(20),
    FALLING_BLOCK(21),
    MINECART(40),
    BOAT(41),
    CREEPER(50),
    SKELETON(51),
    ZOMBIE(54),
    SLIME(55),
    ENDERMAN(58),
    PIG(90),
    WOLF(95),
    OCELOT(98),
    IRON_GOLEM(99),
    VILLAGER(120),
    EGG(-1),
    LIGHTNING(-1),
    PLAYER(-1);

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
