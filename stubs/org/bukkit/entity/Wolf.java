// Stand-in for the host server API (Wolf), written from what this plug-in calls.
package org.bukkit.entity;

public interface Wolf extends Ageable, Tameable {
    boolean isAngry();
    void setAngry(boolean angry);
    boolean isSitting();
    void setSitting(boolean sitting);
}
