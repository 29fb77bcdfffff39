// Stand-in for the host server API (Slime), written from what this plug-in calls.
package org.bukkit.entity;

public interface Slime extends LivingEntity {
    int getSize();
    void setSize(int size);
}
