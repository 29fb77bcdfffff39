// Stand-in for the host server API (Tameable), written from what this plug-in calls.
package org.bukkit.entity;

public interface Tameable {
    boolean isTamed();
    void setTamed(boolean tame);
    AnimalTamer getOwner();
    void setOwner(AnimalTamer tamer);
}
