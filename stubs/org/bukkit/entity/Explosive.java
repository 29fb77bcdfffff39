// Stand-in for the host server API (Explosive), written from what this plug-in calls.
package org.bukkit.entity;

public interface Explosive extends Entity {
    float getYield();
    void setYield(float yield);
    boolean isIncendiary();
    void setIsIncendiary(boolean isIncendiary);
}
