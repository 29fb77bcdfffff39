// Stand-in for the host server API (Pig), written from what this plug-in calls.
package org.bukkit.entity;

public interface Pig extends Ageable {
    boolean hasSaddle();
    void setSaddle(boolean saddled);
}
