// Stand-in for the host server API (entity kinds), written from what this plug-in calls.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM(1),
    FALLING_BLOCK(21),
    SKELETON(51),
    ZOMBIE(54),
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
