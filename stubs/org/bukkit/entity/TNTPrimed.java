// Stand-in for the host server API (TNTPrimed), written from what this plug-in calls.
package org.bukkit.entity;

public interface TNTPrimed extends Explosive {
    int getFuseTicks();
    void setFuseTicks(int fuseTicks);
}
