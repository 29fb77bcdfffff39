// Stand-in for the host server API (IronGolem), written from what this plug-in calls.
package org.bukkit.entity;

public interface IronGolem extends Creature {
    boolean isPlayerCreated();
    void setPlayerCreated(boolean playerCreated);
}
