// Stand-in for the host server API (FallingBlock), written from what this plug-in calls.
package org.bukkit.entity;

public interface FallingBlock extends Entity {
    int getBlockId();
    byte getBlockData();
    boolean getDropItem();
    void setDropItem(boolean drop);
}
