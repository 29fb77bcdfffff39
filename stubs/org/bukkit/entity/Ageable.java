// Stand-in for the host server API (Ageable), written from what this plug-in calls.
package org.bukkit.entity;

public interface Ageable extends Creature {
    int getAge();
    void setAge(int age);
    boolean isAdult();
    void setAdult();
    void setBaby();
}
