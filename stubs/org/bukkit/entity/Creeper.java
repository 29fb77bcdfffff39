// Stand-in for the host server API (Creeper), written from what this plug-in calls.
package org.bukkit.entity;

public interface Creeper extends Creature {
    boolean isPowered();
    void setPowered(boolean value);
}
